/*
 * Drives the channel manager popup and checks each change against the home tab row: adding a
 * channel from the extra list, removing one in edit mode, and dragging one to a new place, then
 * restarts the app to see that the server kept the order. drag feeds a hand-built touch stream to
 * the grid, pausing between moves so its drag handling can follow.
 */
package com.quaribex.hotlook.feed

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Channels added, removed and reordered in the channel manager, kept by the server and shown as tabs. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest : FeedScreens() {

    private fun MainActivity.tabNames(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.mTabLayout)
        // Reads each tab's custom view as a TextView, so the tab row must build its tabs with
        // custom views.
        return (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() }
    }

    /**
     * Each channel cell shows a single text, so single() fails on a cell with none or more.
     */
    private fun RecyclerView.names() = rows(this).map { it.single() }

    @Test
    fun channelsAreAddedRemovedAndReorderedForGood() {
        Device.signIn()
        val main = mainScreen()
        val fixed = listOf("关注", "推荐", "热点", "同城")
        assertTrue(host.run(3_000) { main.tabNames() == fixed + listOf("科技", "财经", "体育") })
        main.findViewById<View>(R.id.mMenuIV).click()
        val popup = host.windows().last()
        val mine = popup.findViewById<RecyclerView>(R.id.mChannelRv)
        val more = popup.findViewById<RecyclerView>(R.id.mAddChannelRv)
        // Before any edit the extra list holds exactly the three channels not shown as tabs.
        assertEquals(listOf("娱乐", "美食", "旅游"), more.names())

        tap("美食")
        assertTrue(host.run(2_000) { main.tabNames() == fixed + listOf("科技", "财经", "体育", "美食") })
        // A tapped channel goes to the end of the tabs and leaves the extra list.
        assertEquals(listOf("娱乐", "旅游"), more.names())

        tap("编辑")
        // Position 4 is the first channel after the four fixed ones, here 科技; after removal it
        // heads the extra list.
        mine.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.mCloseIv).click()
        assertTrue(host.run(2_000) { main.tabNames() == fixed + listOf("财经", "体育", "美食") })
        assertEquals(listOf("科技", "娱乐", "旅游"), more.names())

        // After the removal the grid reads fixed (0-3), 财经 4, 体育 5, 美食 6, so moving 6 onto 5 puts
        // 美食 before 体育.
        drag(mine, 6, 5)
        assertEquals(fixed + listOf("财经", "美食", "体育"), mine.names())
        // The tabs follow the new order at once, before 完成 is tapped.
        assertEquals(fixed + listOf("财经", "美食", "体育"), main.tabNames())
        tap("完成")

        val again = restart()
        assertTrue(host.run(3_000) { again.tabNames() == fixed + listOf("财经", "美食", "体育") })
    }

    /** Long-presses an item of a grid and moves it, finger down, onto the place of one before it. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val source = list.findViewHolderForAdapterPosition(from)!!.itemView
        val target = list.findViewHolderForAdapterPosition(to)!!.itemView
        val x = source.left + source.width / 2f
        val y = source.top + source.height / 2f
        // The finger ends a quarter into the target, on its leading side, so the drag passes the
        // target's middle.
        val tx = target.left + target.width / 4f
        val ty = target.top + target.height / 2f
        fun touch(action: Int, ex: Float, ey: Float, t: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, t, action, ex, ey, 0))
        touch(MotionEvent.ACTION_DOWN, x, y, 0)
        // The long press on the name starts the drag while the finger is already down.
        source.findViewById<View>(R.id.mChannelNameTv).performLongClick()
        for (k in 1..10) {
            // Ten steps of 50 ms along a straight line: at k = 5 the finger is halfway, at k = 10
            // on the target point.
            touch(MotionEvent.ACTION_MOVE, x + (tx - x) * k / 10, y + (ty - y) * k / 10, 50L * k)
            host.run(50)
        }
        touch(MotionEvent.ACTION_UP, tx, ty, 600)
        host.run(1_000)
    }
}
