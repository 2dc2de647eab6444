/*
 * Handles a close action on an article, which carries ids, a shield flag, the anchor view and the
 * position, and an item click by id and type.
 */
package com.quaribex.hotlook.listener

import android.view.View

interface OnArticleDetailClickListener {

    fun onCloseClick(bid: Int, id: Int, type: Int, isShield: Boolean, view: View, position: Int)

    fun onItemClick(id: Int, type: Int)
}
