/*
 * Draws the dots on its own canvas. setIndicatorCount sets how many dots there are, and with them
 * the measured width. setCurrentIndicator picks the dark dot, and onDraw spaces the dots evenly,
 * centred across the view.
 */
package com.quaribex.hotlook.widget.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots under the emoji pager: one dot a page, the current page's dot drawn dark.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var indicatorCount = 0
        private set
    var currentIndicator = 0
        private set

    fun setIndicatorCount(count: Int) {
        // A negative count becomes 0, and a current dot beyond the new count falls back to 0. The
        // width depends on the count, hence requestLayout as well as invalidate.
        indicatorCount = maxOf(count, 0)
        if (currentIndicator >= indicatorCount) currentIndicator = 0
        requestLayout()
        invalidate()
    }

    fun setCurrentIndicator(index: Int) {
        if (index in 0 until indicatorCount) {
            currentIndicator = index
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the dots plus the gaps between them plus padding. At density 2 (radius 6, gap
        // 16), 3 dots want 3*12 + 2*16 = 68 px, and resolveSize lets an exact or smaller parent
        // spec win.
        val wanted = (indicatorCount * 2 * radius + maxOf(indicatorCount - 1, 0) * gap).toInt() +
                paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indicatorCount == 0) return
        val total = indicatorCount * 2 * radius + (indicatorCount - 1) * gap
        // Starts at the first centre: for a width of 100 and a 68 px row, 16 + 6 = 22, then 50 and
        // 78.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until indicatorCount) {
            paint.color = if (i == currentIndicator) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
