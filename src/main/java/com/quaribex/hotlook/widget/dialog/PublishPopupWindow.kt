/*
 * Builds a bottom popup that offers two kinds of publishing plus cancel, using the dialog_publish
 * layout and a bottom slide animation style. Construction runs view setup, where the clicks are
 * wired. Each publish choice notifies the listener and then dismisses; cancel and taps on the root
 * only dismiss. showPopupWindow dims the activity to half opacity and anchors the popup at the
 * bottom of the parent's window.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.OnPublishClickListener

class PublishPopupWindow(context: Context, val onPublishClickListener: OnPublishClickListener) :
    BasePopWindow(context, R.layout.dialog_publish, R.style.bottom_translate_animation) {

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mPublishDynamicTv = view.findViewById<TextView>(R.id.mPublishDynamicTv)
        val mPublishVideoTv = view.findViewById<TextView>(R.id.mPublishVideoTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        val mRootView = view.findViewById<ConstraintLayout>(com.mzsoft.hotspots.R.id.mRootView)

        mPublishDynamicTv.setOnClickListener {
            onPublishClickListener.onPublishDynamic()
            dismiss()
        }

        mPublishVideoTv.setOnClickListener {
            onPublishClickListener.onPublishSmallVideo()
            dismiss()
        }

        mCancelTv.setOnClickListener {
            dismiss()
        }

        // The root fills the popup, so a tap outside the option rows also closes it without a
        // callback.
        mRootView.setOnClickListener {
            dismiss()
        }
    }

    fun showPopupWindow(mActivity: Activity?, parent: View?) {
        // The dimming is applied before the popup appears; the values range from 0 (transparent)
        // to 1.
        setBackgroundAlpha(mActivity, 0.5f)
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
