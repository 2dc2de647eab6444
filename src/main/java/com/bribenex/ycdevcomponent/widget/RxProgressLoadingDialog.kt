package com.bribenex.ycdevcomponent.widget

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ProgressBar

/**
 * The screen's loading dialog: a spinning progress indicator, shown while a request runs.
 */
class RxProgressLoadingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
