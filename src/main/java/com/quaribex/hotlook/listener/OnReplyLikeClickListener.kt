/*
 * Signals that comment data should be reloaded after a reply or like.
 */
package com.quaribex.hotlook.listener

interface OnReplyLikeClickListener {

    fun onCommentRefreshData()
}
