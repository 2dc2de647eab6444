/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (androidx) OnItemDragListener (not served by any registry reached
 * here). Only the members this project calls.
 */
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/** Told when an item of a draggable adapter starts, moves and ends a drag (positions exclude headers). */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
