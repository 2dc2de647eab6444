package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

/**
 * The home feed's category pager: swipes move page by page with the usual slide, a jump to a
 * page further away (a tab tap) goes there at once instead of sliding past every page between.
 */
class ScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, abs(item - currentItem) <= 1)
    }
}
