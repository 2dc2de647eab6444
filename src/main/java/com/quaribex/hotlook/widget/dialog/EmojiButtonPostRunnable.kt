/*
 * Shows the dialog's emoji panel, reached through the click listener that posted it.
 */
package com.quaribex.hotlook.widget.dialog

import android.view.View

/**
 * 显示表情面板
 */
class EmojiButtonPostRunnable(private val listener: EmojiButtonClickListener) : Runnable {
    override fun run() {
        listener.dialog.mEmojiLl.visibility = View.VISIBLE
    }
}
