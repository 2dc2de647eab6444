/*
 * A centered confirmation popup built without an animation style, because a null animStyle leaves
 * the default animation. Confirm calls the listener's onSureBindShare and then dismisses, while
 * cancel only dismisses.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.quaribex.hotlook.R

class BindSharePopupWindow constructor(context: Context) : BasePopWindow(context,
        R.layout.popup_bind_share, null) {
    /**
     * Optional: when unset, confirm just closes the popup.
     */
    private var onSUreClickListener: OnSureClickListener? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)

        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_sure.setOnClickListener {
            onSUreClickListener?.onSureBindShare()
            dismiss()
        }
    }

    /**
     * Unlike the other popups, this one takes non-null arguments and centers itself in the window.
     */
    fun showPopupWindow(activity: Activity, view: View) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    interface OnSureClickListener {
        fun onSureBindShare()
    }

    fun setOnSureClickListener(onSureClickListener: OnSureClickListener) {
        this.onSUreClickListener = onSureClickListener
    }
}
