/*
 * Shows a centered popup with cancel and confirm actions. Confirming notifies the registered
 * OpenLocationClickListener and then dismisses, while cancelling only dismisses.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.mcxiaoke.koi.ext.onClick
import com.quaribex.hotlook.R

class LocationPopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_location, null) {

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val cancelTv = view.findViewById<TextView>(R.id.tv_cancel)
        val sureTv = view.findViewById<TextView>(R.id.tv_sure)

        cancelTv.onClick {
            // 取消
            dismiss()
        }

        sureTv.onClick {
            // 开启定位
            onOpenLocationClickListener?.onOpenLocationClickListener()
            dismiss()
        }
    }

    fun showPopupWindow(activity: Activity, view: View) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    private var onOpenLocationClickListener : OpenLocationClickListener?=null

    fun setOnOpenLocationClickListener(onOpenLocationClickListener: OpenLocationClickListener) {
        this.onOpenLocationClickListener = onOpenLocationClickListener
    }

    /**
     * The caller implements this to react to the confirm button.
     */
    interface OpenLocationClickListener{
        fun onOpenLocationClickListener()
    }
}
