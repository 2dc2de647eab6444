/*
 * A ViewPager that, on each interception check, lets its ancestors intercept again and logs the
 * vertical distance moved since the last down event. Whether to intercept is always left to the
 * pager itself.
 */
package com.quaribex.hotlook.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.bribenex.cyextkt.dp

/**
 *@description 处理viewpager的触摸事件
 */
class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var downY = 0f
    var TAG = CustomViewPager::class.java.simpleName
    val controlDistance = 261.dp
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Re-enables interception by ancestors on every call, undoing any disallow request made
        // earlier in the gesture.
        parent.requestDisallowInterceptTouchEvent(false)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                // The pager decides on DOWN as usual, so page children still receive
                // touches.
                return super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // rawY is in screen coordinates, so the logged distance ignores page offsets; e.g.
                // a down at 800 and a move at 650 log -150.
                Log.d(TAG,"scrollY:"+(ev.rawY - downY))
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {

        return super.onTouchEvent(ev)

    }
}
