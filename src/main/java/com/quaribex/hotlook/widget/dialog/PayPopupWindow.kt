/*
 * Shows a bottom sheet with two payment choices and a cancel action, reusing the camera dialog
 * layout by relabeling its camera and gallery entries. Each choice calls the matching
 * OnPayClickListener method and then dismisses.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.OnPayClickListener

class PayPopupWindow(
    context: Context,
    val onPayClickListener: OnPayClickListener
) :
    BasePopWindow(context, R.layout.dialog_camera, R.style.bottom_translate_animation) {

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mCameraTv = view.findViewById<TextView>(R.id.mCameraTv)
        val mGalleryTv = view.findViewById<TextView>(R.id.mGalleryTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)

        // The first entry becomes Alipay and the second WeChat Pay, and the click handlers below
        // follow the same order.
        mCameraTv.text = "支付宝支付"
        mGalleryTv.text = "微信支付"

        mCameraTv.setOnClickListener{
            onPayClickListener.onAliPay()
            dismiss()
        }
        mGalleryTv.setOnClickListener{
            onPayClickListener.onWepay()
            dismiss()
        }
        mCancelTv.setOnClickListener{ dismiss() }
    }

    /**
     * Both parameters are nullable and are passed unchanged to setBackgroundAlpha and
     * showAtLocation.
     */
    fun showPopupWindow(activity: Activity?, view: View?) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
