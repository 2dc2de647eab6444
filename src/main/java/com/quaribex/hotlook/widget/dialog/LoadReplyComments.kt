/*
 * Runs both steps on the main thread: it posts the delayed reply load, then requests like info
 * without waiting out that 100 ms delay.
 */
package com.quaribex.hotlook.widget.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载回复评论及点赞信息
 */
suspend fun ReplyCommentDialog.loadReplyComments() {
    withContext(Dispatchers.Main) {
        initReplyCommentsDelayed()
    }
    //获取我的点赞信息
    withContext(Dispatchers.Main) {
        loadLikeInfo()
    }
}
