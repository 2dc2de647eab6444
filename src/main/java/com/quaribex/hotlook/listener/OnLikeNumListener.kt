/*
 * Reports the new like count and whether the item is now liked.
 */
package com.quaribex.hotlook.listener

interface OnLikeNumListener {

    fun onLikeNum(num: Int, isLike: Boolean)
}
