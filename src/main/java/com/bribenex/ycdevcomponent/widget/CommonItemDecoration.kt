package com.bribenex.ycdevcomponent.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for linear lists and grids, in pixels: [mLeft] between neighbouring columns,
 * [mLeftAndRightExtSpace] before the first column and [mRight] after the last, [mTop] above the
 * first row, [mBottom] below every row but the last and [mRightExtSpace] below the last. A
 * horizontal list is one row whose items are the columns.
 */
class CommonItemDecoration(
    private val mLeft: Int,
    private val mTop: Int,
    private val mRight: Int,
    private val mBottom: Int,
    private val mLeftAndRightExtSpace: Int,
    private val mRightExtSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val spans: Int
        val column: Int
        val firstRow: Boolean
        val lastRow: Boolean
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                spans = manager.spanCount
                val lookup = manager.spanSizeLookup
                column = lookup.getSpanIndex(position, spans)
                val row = lookup.getSpanGroupIndex(position, spans)
                firstRow = row == 0
                lastRow = row == lookup.getSpanGroupIndex(count - 1, spans)
            }
            is StaggeredGridLayoutManager -> {
                spans = manager.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                firstRow = position < spans
                lastRow = position >= count - spans
            }
            is LinearLayoutManager -> if (manager.orientation == RecyclerView.HORIZONTAL) {
                spans = count
                column = position
                firstRow = true
                lastRow = true
            } else {
                spans = 1
                column = 0
                firstRow = position == 0
                lastRow = position == count - 1
            }
            else -> return
        }
        outRect.left = if (column == 0) mLeftAndRightExtSpace else mLeft / 2
        outRect.right = if (column == spans - 1) mRight else mLeft - mLeft / 2
        outRect.top = if (firstRow) mTop else 0
        outRect.bottom = if (lastRow) mRightExtSpace else mBottom
    }
}
