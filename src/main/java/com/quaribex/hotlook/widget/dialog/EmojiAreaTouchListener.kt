/*
 * Touching the emoji area hides the emoji panel, then opens the keyboard 300 ms later through
 * ShowKeyboardRunnable; returning true consumes the touch.
 */
package com.quaribex.hotlook.widget.dialog

import android.view.MotionEvent
import android.view.View

/**
 * 触摸时隐藏表情面板并弹出键盘
 */
class EmojiAreaTouchListener(val dialog: ReplyCommentDialog) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        dialog.mEmojiLl.visibility = View.GONE
        dialog.mCommitEtn.postDelayed(ShowKeyboardRunnable(this), 300)
        return true
    }
}
