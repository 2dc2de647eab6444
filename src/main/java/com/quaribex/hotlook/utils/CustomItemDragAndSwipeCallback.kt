/*
 * Drag-and-swipe callback for the channel list that pins the first four adapter positions: they
 * get no movement flags, and a move goes ahead only when source and target are both at index 4 or
 * later.
 */
package com.quaribex.hotlook.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.quaribex.hotlook.widget.dialog.ChannelManagePopupWindow

class CustomItemDragAndSwipeCallback(adapter: ChannelManagePopupWindow.AddArticleCategoryAdapter) :
        ItemDragAndSwipeCallback(adapter) {

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Example: dragging row 5 onto row 3 returns false, so the library does not swap the two
        // rows.
        return if(source.adapterPosition >= 4 && target.adapterPosition >= 4){
            super.onMove(recyclerView, source, target)
        }else {
            false
        }
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder.adapterPosition < 4) {
            ItemTouchHelper.Callback.makeMovementFlags(0,0)
        }else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }
}
