package com.quaribex.hotlook.widget.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list layout whose smooth scrolls run slowly (a ticker of entries, such as the lucky-draw winners);
 * it scrolls only while it has [items].
 */
class ScrollSpeedLinearLayoutManger(context: Context, private val items: List<*>) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = items.isNotEmpty() && super.canScrollVertically()

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = MS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        /** Time to scroll one inch; the default scroller takes 25 ms. */
        const val MS_PER_INCH = 400f
    }
}
