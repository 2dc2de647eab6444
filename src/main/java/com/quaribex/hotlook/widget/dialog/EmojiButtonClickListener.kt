/*
 * Clicking the emoji button hides the keyboard first, then shows the emoji panel 300 ms later
 * through EmojiButtonPostRunnable.
 */
package com.quaribex.hotlook.widget.dialog

import android.view.View

import com.mcxiaoke.koi.ext.hideSoftKeyboard

/**
 * 表情按钮的Click监听器
 */
class EmojiButtonClickListener(val dialog: ReplyCommentDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        //隐藏键盘
        dialog.mCommitEtn.hideSoftKeyboard()
        dialog.mEojIv.postDelayed(EmojiButtonPostRunnable(this), 300)
    }
}
