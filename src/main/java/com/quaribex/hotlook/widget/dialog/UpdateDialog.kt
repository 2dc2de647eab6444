/*
 * Builds the update prompt as an AlertDialog titled with content. When forceLoad is false it has
 * both a confirm and a cancel button. When it is true only the confirm button is added, so no
 * cancel choice is offered.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class UpdateDialog(val forceLoad: Boolean = false, val content: String = "") : DialogFragment() {

    private var mConfrimClick: DialogInterface.OnClickListener? = null
    private var mCancelClickListener: DialogInterface.OnClickListener? = null

    fun setConfirmClickListener(mConfrimClick: DialogInterface.OnClickListener?) {
        this.mConfrimClick = mConfrimClick
    }

    fun setCancelClickListener(mCancelClickListener: DialogInterface.OnClickListener?) {
        this.mCancelClickListener = mCancelClickListener
    }

    /**
     * The listener fields are read only here, when the builder is set up, so setters called after
     * the dialog is created do not change the buttons already shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return  if (!forceLoad) {
            AlertDialog.Builder(context)
                .setTitle(content)
                .setNegativeButton("下载", mConfrimClick)
                .setPositiveButton("取消", mCancelClickListener)
                .create()
        } else{
            AlertDialog.Builder(context)
                 .setTitle(content)
                .setNegativeButton("下载", mConfrimClick)
                .create()
        }
    }
}
