/*
 * Places each item in a fixed cell computed from its position alone: the position gives the page
 * and slot, and offset gives how far the pages are scrolled. Layout and each scroll clamp offset
 * to the pages that exist and re-add just the cells crossing the viewport. Then updatePages tells
 * the listener the page count and the most-visible page whenever either changes. The snap helper
 * uses pageOf, currentPage and distanceTo to choose and reach a page.
 */
package com.quaribex.hotlook.widget.gridviewmodel

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a list out in pages of [rows] x [columns] cells (row by row within a page), each page the size of the list,
 * pages side by side ([HORIZONTAL]) or one below the other ([VERTICAL]); tells its [PageListener] how many pages
 * there are and which one is in view. [PagerGridSnapHelper] makes scrolling settle on whole pages.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Told the page count when it changes and the page in view when it changes. */
    interface PageListener {
        /**
         * pageSize is the number of pages, not the number of cells on a page.
         */
        fun onPageSizeChanged(pageSize: Int)

        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    /**
     * Pixels scrolled along the scroll axis from the start of page 0, kept within 0..maxOffset
     * after every layout and scroll.
     */
    private var offset = 0
    private var pageCount = -1
    private var selectedPage = -1
    private val perPage get() = rows * columns

    fun setPageListener(listener: PageListener) {
        pageListener = listener
        // Resetting both to -1, which no real value equals, makes a newly set listener hear both
        // values on the next layout or scroll.
        pageCount = -1
        selectedPage = -1
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom

    /** The length of one page along the scroll direction. */
    internal val pageLength get() = if (orientation == HORIZONTAL) pageWidth else pageHeight

    /**
     * Rounds up: 10 items at 2 x 4 give (10 + 7) / 8 = 2 pages.
     */
    private val pages get() = (itemCount + perPage - 1) / perPage

    /**
     * The start of the last page; 0 when there are no pages or only one.
     */
    private fun maxOffset() = maxOf(0, (pages - 1) * pageLength)

    /** The page a position is on. */
    internal fun pageOf(position: Int) = position / perPage

    /** The first position on [page]. */
    internal fun firstPositionOf(page: Int) = page * perPage

    /** The page the list shows most of. */
    internal fun currentPage() = if (pageLength == 0) 0 else (offset + pageLength / 2) / pageLength

    /** How far the list is from showing [page] exactly. */
    internal fun distanceTo(page: Int) = page * pageLength - offset

    private fun cell(position: Int): Rect {
        val page = pageOf(position)
        // Cells run row by row within a page: with 2 x 4, position 13 is on page 1 in slot 5,
        // which is column 1, row 1. Cell sizes come from integer division, so leftover pixels stay
        // empty at the right or bottom.
        val index = position % perPage
        val cellWidth = pageWidth / columns
        val cellHeight = pageHeight / rows
        var left = paddingLeft + (index % columns) * cellWidth
        var top = paddingTop + (index / columns) * cellHeight
        if (orientation == HORIZONTAL) left += page * pageWidth else top += page * pageHeight
        return Rect(left, top, left + cellWidth, top + cellHeight)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.isPreLayout) return
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
        } else {
            // The item count or view size may have shrunk since the last pass, so the old offset
            // can lie past the last page.
            offset = offset.coerceIn(0, maxOffset())
            fill(recycler)
        }
        updatePages()
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        // Every view is scrapped first. Cells still in view take their views back from the scrap,
        // and the others are not added again.
        detachAndScrapAttachedViews(recycler)
        val dx = if (orientation == HORIZONTAL) offset else 0
        val dy = if (orientation == VERTICAL) offset else 0
        val visible = Rect(dx, dy, dx + width, dy + height)
        // Each position is tested against the viewport, so a fill takes time in proportion to the
        // item count, not to the visible cells.
        for (position in 0 until itemCount) {
            val cell = cell(position)
            if (!Rect.intersects(visible, cell)) continue
            val view = recycler.getViewForPosition(position)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cell.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cell.height(), View.MeasureSpec.EXACTLY)
            )
            // Cells are in content coordinates, and subtracting the scroll turns them into screen
            // coordinates.
            layoutDecorated(view, cell.left - dx, cell.top - dy, cell.right - dx, cell.bottom - dy)
        }
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // Only the part of delta that fits is used: at offset 900 with a maximum of 1000, a delta
        // of 300 consumes 100, which tells RecyclerView the edge was reached.
        val target = (offset + delta).coerceIn(0, maxOffset())
        val consumed = target - offset
        offset = target
        fill(recycler)
        updatePages()
        return consumed
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    override fun scrollToPosition(position: Int) {
        // Jumps to the start of the position's page; onLayoutChildren clamps this if that page
        // lies past the end.
        offset = pageOf(position) * pageLength
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        // Aims at the first position of the page rather than at the given cell.
        // LinearSmoothScroller asks computeScrollVectorForPosition which way to move until that
        // view is laid out.
        scroller.targetPosition = pageOf(position) * perPage
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        // A negative distance means the page lies before the current offset, so the scroll runs
        // backwards.
        val direction = if (distanceTo(pageOf(targetPosition)) < 0) -1f else 1f
        return if (orientation == HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offset
    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageLength
    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pages * pageLength
    override fun computeVerticalScrollOffset(state: RecyclerView.State) = offset
    override fun computeVerticalScrollExtent(state: RecyclerView.State) = pageLength
    override fun computeVerticalScrollRange(state: RecyclerView.State) = pages * pageLength

    private fun updatePages() {
        if (pages != pageCount) {
            pageCount = pages
            pageListener?.onPageSizeChanged(pageCount)
        }
        // currentPage rounds to the nearest page: with 1000 px pages, offset 550 gives (550 + 500)
        // / 1000 = 1.
        val page = currentPage()
        // No page is reported as selected while the list is empty.
        if (page != selectedPage && pageCount > 0) {
            selectedPage = page
            pageListener?.onPageSelect(page)
        }
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
