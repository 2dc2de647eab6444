/*
 * A bottom-sliding sheet offering three card-service actions plus cancel. Each action is forwarded
 * to an optional listener and then dismisses the popup. Construction runs the base initView, which
 * calls the override below to bind the clicks. The click handlers read the listener field when
 * clicked, so setOnBindCardServiceListener may be called any time before a tap. showPopupWindow
 * dims the activity to half alpha and anchors the sheet at the bottom.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.BindingCardServiceListener

class BindCardPopupWindow constructor(context: Context) : BasePopWindow(context,
    R.layout.dialog_binding_card, R.style.bottom_translate_animation) {

    /**
     * Stays null until set, and while null the action buttons only dismiss.
     */
    private var onBindingCardServiceListener: BindingCardServiceListener? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        // The base hook is empty, so this call adds nothing.
        super.initView(context, view)
        val mWaterMonitorTv = view.findViewById<TextView>(R.id.mWaterMonitorTv)
        val mRepeatLostTv = view.findViewById<TextView>(R.id.mRepeatLostTv)
        val mUnbindTv = view.findViewById<TextView>(R.id.mUnbindTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        mWaterMonitorTv.setOnClickListener {
            onBindingCardServiceListener?.waterMonitor()
            dismiss()
        }
        mRepeatLostTv.setOnClickListener {
            onBindingCardServiceListener?.repeatLost()
            dismiss()
        }
        mUnbindTv.setOnClickListener {
            onBindingCardServiceListener?.unbind()
            dismiss()
        }
        mCancelTv.setOnClickListener {
            dismiss()
        }
    }

    fun setOnBindCardServiceListener(onBindingCardServiceListener: BindingCardServiceListener) {
        this.onBindingCardServiceListener = onBindingCardServiceListener
    }

    fun showPopupWindow(activity: Activity?, view: View?) {
        // Dimming happens before showing, and the base dismiss listener resets alpha to 1f.
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
