/*
 * Shows a centred confirmation dialog whose message and button texts come from the fragment
 * arguments, with built-in default texts when a key is missing. When "isAlert" is set, the ok and
 * cancel buttons are replaced by a single alert button, and a tap outside the dialog no longer
 * closes it. Clicks report through OnClickCallback, and onDismiss then decides whether OnDismiss
 * also fires.
 */
package com.quaribex.hotlook.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bribenex.cyextkt.getScreenWidth
import com.quaribex.hotlook.R
import kotlinx.android.synthetic.main.dialog_tip.*

class TipDialog : DialogFragment() {
    private var callback: OnClickCallback? = null
    private var dismissCallbak: OnDismiss? = null
    // Missing arguments or a missing key both give false, so the dialog defaults to the two-button
    // form.
    private val isAlert: Boolean by lazy {
        arguments?.getBoolean("isAlert", false) ?: false
    }

    private val msg: String by lazy {
        arguments?.getString("msg") ?: kotlin.run { "是否确定取消订单？" }
    }

    private val ok: String by lazy {
        arguments?.getString("ok") ?: kotlin.run { "确定" }
    }

    private val cancel: String by lazy {
        arguments?.getString("cancel") ?: kotlin.run { "取消" }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tip, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the frameless style to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.FadeDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.apply {
            // The width is 85% of the screen width, e.g. 1080 px gives 918 px, and the height
            // wraps the content.
            setLayout((this@TipDialog.context!!.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(!isAlert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAlert) {
            tv_cancel.visibility = View.GONE
            tv_ok.visibility = View.GONE
            tv_alert.visibility = View.VISIBLE
        }
        tv_msg.text = msg
        tv_ok.text = ok
        tv_cancel.text = cancel

        tv_cancel.setOnClickListener {
            callback?.onCancel()
            // The flag is set before dismiss() because onDismiss reads it to suppress the dismiss
            // callback.
            isCancelDismiss = true
            dismiss()
        }

        tv_ok.setOnClickListener {
            // In non-alert mode, onOk runs first and the dismiss callback follows from onDismiss.
            callback?.onOk()
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_alert.setOnClickListener {
            dismiss()
        }
    }

    // This stays false for every close path except the cancel button.
    private var isCancelDismiss = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing via the cancel button skips the dismiss callback, except in alert mode
        when {
            isCancelDismiss || isAlert -> {
                if (isAlert) {
                    dismissCallbak?.onDismiss()
                }
            }
            else -> dismissCallbak?.onDismiss()
        }
    }

    fun setCallback(callback: OnClickCallback) {
        this.callback = callback
    }

    fun setDismissCallback(callback: OnDismiss) {
        this.dismissCallbak = callback
    }

    interface OnClickCallback {
        fun onCancel()
        fun onOk()
    }

    interface OnDismiss {
        fun onDismiss()
    }
}
