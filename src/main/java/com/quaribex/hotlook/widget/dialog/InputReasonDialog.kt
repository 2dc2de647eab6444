/*
 * Collects a free-text reason in a dialog that outside taps and the back key can't close, and
 * hands the text to a callback that the caller sets. onCreateView locks the dialog, onViewCreated
 * wires the close icon and the action button, and onResume sizes the window. The caller must
 * assign callback before the action button is tapped, or the text is dropped while the dialog
 * still closes.
 */
package com.quaribex.hotlook.widget.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bribenex.cyextkt.getScreenWidth
import com.mcxiaoke.koi.ext.onClick
import com.quaribex.hotlook.R

class InputReasonDialog : DialogFragment() {
    companion object {
        fun newInstance(): InputReasonDialog {
            val dialog = InputReasonDialog()
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawableResource(R.color.translucent)
            // Returning true for the back key consumes it, so back does nothing. Other keys return
            // false and get default handling.
            setOnKeyListener { _, keyCode, _ ->
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
        return inflater.inflate(R.layout.dialog_input_reason, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close).onClick {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_action).onClick {
            // The EditText is read at tap time, so an empty field passes an empty string. The
            // callback runs before the dialog is dismissed.
            callback?.onRst(requireView().findViewById<EditText>(R.id.et_reason).text.toString())
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        params.width = (getScreenWidth(context!!) * 0.85).toInt()
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
    }

    /**
     * 确认
     */
    var callback: OkCallback? = null

    interface OkCallback {
        fun onRst(rst: String)
    }

    /**
     * Checks the fragment passed in, not this instance. It is true only if that fragment is
     * non-null, has a dialog, and the dialog is showing.
     */
    fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment != null && dialogFragment.dialog != null && dialogFragment.dialog!!.isShowing
    }
}
