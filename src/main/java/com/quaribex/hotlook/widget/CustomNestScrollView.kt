/*
 * A NestedScrollView that, on each interception check, lets its ancestors intercept again and logs
 * the vertical distance moved since the last down event. Whether to intercept is always left to
 * the base class.
 */
package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import com.bribenex.cyextkt.dp

/**
 *@description 处理NestedScrollView的触摸事件
 */
class CustomNestScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    var downY = 0f
    var TAG = CustomNestScrollView::class.java.simpleName
    val controlDistance = 261.dp
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Re-enables interception by ancestors on every call, undoing any disallow request made
        // earlier in the gesture.
        parent.requestDisallowInterceptTouchEvent(false)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                // The base class decides on DOWN, so children still receive touches.
                return super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // rawY is in screen coordinates, so the logged distance ignores this view's own
                // scroll; e.g. a down at 800 and a move at 650 log -150.
                Log.d(TAG, "scrollY:" + (ev.rawY - downY))
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        return super.onTouchEvent(ev)

    }
}
