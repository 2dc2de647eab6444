/*
 * Posts initReplyCommentData to run 100 ms later, reading uid and wid only when it runs, and
 * returns whether posting succeeded.
 */
package com.quaribex.hotlook.widget.dialog

/**
 * 初始化列表
 */
fun ReplyCommentDialog.initReplyCommentsDelayed(): Boolean {
    return mCommitEtn.postDelayed(
        {
            // 初始化评论
            initReplyCommentData(uid, wid)
        },
        100
    )
}
