package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * The comment list (comments with their replies) inside a scrolling page: it measures to the full
 * height of its items so the page, not the list, does the scrolling.
 */
class CommentExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unbounded = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, unbounded)
    }
}
