/*
 * A RecyclerView that stops any nested scroll at the start of each touch event and reports that it
 * can never scroll vertically, in either direction.
 */
package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class FixRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // This runs before super for every event, including DOWN, ending any nested scroll this
        // view started.
        stopNestedScroll()
        return super.onTouchEvent(e)
    }

    // 自身不纵向滚动，交给外层滚动容器处理
    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }
}
