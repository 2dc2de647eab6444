/*
 * A RecyclerView that the user cannot drag: it moves only when scrolled from code, and it blocks
 * touches to its items while that scroll runs. A scroll listener keeps the latest scroll state in
 * mState, and both touch overrides read it.
 */
package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class AutoScrollRecyclerView : RecyclerView {

    private var mState = 0
    private val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mState = newState
        }
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context!!, attrs, defStyle) {
        addOnScrollListener(mScrollListener)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Any non-idle state, whether dragging or settling, intercepts the whole gesture, so item
        // views get no clicks during an automatic scroll.
        return if (mState != RecyclerView.SCROLL_STATE_IDLE) {
            true //屏蔽滑动事件的传递
        } else {
            false
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // super is never called, so touches never drag the list; the return values only decide
        // whether this view keeps receiving the event stream.
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mState == RecyclerView.SCROLL_STATE_IDLE
            }
            MotionEvent.ACTION_MOVE -> {
                false
            }
            MotionEvent.ACTION_UP -> {
                mState == RecyclerView.SCROLL_STATE_IDLE
            }
            MotionEvent.ACTION_POINTER_UP -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
