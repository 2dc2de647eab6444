/*
 * Shows one small round dot per page as child views in a centred row and colours the selected dot.
 * initIndicator rebuilds the row and selects page 0, while setSelectedPage only repaints.
 */
package com.quaribex.hotlook.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Page dots under a paged grid: [initIndicator] makes one dot a page, [setSelectedPage] marks the
 * current one.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The size is 6 dp, truncated to whole pixels. Half of it goes on each side of a dot, so dot
     * centres sit two dot sizes apart.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private var selected = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initIndicator(pageCount: Int) {
        removeAllViews()
        // A count of 0 or less leaves the row empty.
        for (i in 0 until pageCount) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            dot.layoutParams = params
            addView(dot)
        }
        selected = 0
        paintDots()
    }

    fun setSelectedPage(index: Int) {
        // An index outside the built dots is ignored, and the old selection stays.
        if (index in 0 until childCount) {
            selected = index
            paintDots()
        }
    }

    private fun paintDots() {
        for (i in 0 until childCount) {
            // Each repaint gives every dot a new drawable in its own colour, and isSelected is
            // kept in step with that colour.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i == selected) Color.parseColor("#FF5A5F") else Color.LTGRAY)
            getChildAt(i).background = shape
            getChildAt(i).isSelected = i == selected
        }
    }
}
