/*
 * Opens the soft keyboard on the dialog's comment input, reached through the posting touch
 * listener.
 */
package com.quaribex.hotlook.widget.dialog

import com.mcxiaoke.koi.ext.showSoftKeyboard

/**
 * 显示键盘的Post
 */
class ShowKeyboardRunnable(private val listener: EmojiAreaTouchListener) : Runnable {
    override fun run() {
        listener.dialog.mCommitEtn.showSoftKeyboard()
    }
}
