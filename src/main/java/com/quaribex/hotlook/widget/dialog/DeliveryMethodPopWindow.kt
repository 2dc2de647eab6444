/*
 * Bottom popup offering express delivery or offline exchange. Each choice is reported to the
 * constructor's listener with its label text and a numeric code, then the popup closes; cancel
 * closes it without any callback.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.quaribex.hotlook.R

class DeliveryMethodPopWindow(context: Context, val onClickListener: OnClickListener) :
    BasePopWindow(context, R.layout.popup_delivery_method, R.style.bottom_translate_animation) {

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mExpressDeliveryTv = view.findViewById<TextView>(R.id.mExpressDeliveryTv)
        val mOfflineExchangeTv = view.findViewById<TextView>(R.id.mOfflineExchangeTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        mExpressDeliveryTv.setOnClickListener {
            // Express reports code 1 and the offline option reports 2, so callers can tell the
            // choices apart by the code instead of comparing the label text.
            onClickListener.onClick("快递配送", 1)
            dismiss()
        }
        mOfflineExchangeTv.setOnClickListener {
            onClickListener.onClick("线下兑换", 2)
            dismiss()
        }
        mCancelTv.setOnClickListener {
            dismiss()
        }
    }

    fun showPopupWindow(activity: Activity?, view: View?) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    interface OnClickListener {
        fun onClick(text: String, type: Int)
    }
}
