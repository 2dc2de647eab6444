package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * The comment list (comments with their replies) of the small-video comment sheets: it measures as
 * a list, so it scrolls within the height the sheet gives it.
 */
class CommentExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr)
