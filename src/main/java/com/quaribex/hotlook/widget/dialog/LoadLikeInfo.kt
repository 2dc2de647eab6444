/*
 * Requests the dialog's like data with its uid and wid plus fixed arguments.
 */
package com.quaribex.hotlook.widget.dialog

/**
 * 获取我的点赞数据
 */
fun ReplyCommentDialog.loadLikeInfo() {
    getLikeInfo(uid, 1, wid, 1, 20)
}
