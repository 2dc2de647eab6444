/*
 * Lets SnapHelper settle on pages instead of single views: each target position or snap view it
 * chooses becomes the distance from the current offset to the start of that item's page.
 */
package com.quaribex.hotlook.widget.gridviewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Makes a list laid out by [PagerGridLayoutManager] settle on whole pages: a fling goes to the next or previous
 * page, a slow drag back to the page that shows most.
 */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Any other layout manager gets no snap.
        val grid = layoutManager as? PagerGridLayoutManager ?: return intArrayOf(0, 0)
        val distance = grid.distanceTo(grid.pageOf(layoutManager.getPosition(targetView)))
        return if (grid.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val grid = layoutManager as? PagerGridLayoutManager ?: return null
        val page = grid.currentPage()
        // The first attached child on the most-visible page, or null when none is attached.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .firstOrNull { grid.pageOf(layoutManager.getPosition(it)) == page }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val grid = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        val velocity = if (grid.canScrollHorizontally()) velocityX else velocityY
        // Only the sign of the velocity counts, so a fling moves at most one page from the
        // most-visible one.
        val page = grid.currentPage() + when {
            velocity > 0 -> 1
            velocity < 0 -> -1
            else -> 0
        }
        if (layoutManager.itemCount == 0) return RecyclerView.NO_POSITION
        val last = grid.pageOf(layoutManager.itemCount - 1)
        // The target is clamped to the existing pages: with 20 items at 8 per page the last page
        // is 2, so a forward fling on page 2 returns position 16.
        return grid.firstPositionOf(page.coerceIn(0, last))
    }
}
