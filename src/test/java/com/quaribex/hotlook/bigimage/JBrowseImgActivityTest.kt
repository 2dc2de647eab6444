package com.quaribex.hotlook.bigimage

import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.widget.gestureview.views.GestureImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The image browser opens at the tapped picture with its caption and leaves when the picture is tapped. */
@RunWith(RobolectricTestRunner::class)
class JBrowseImgActivityTest {

    @Test
    fun opensAtTappedPictureAndLeavesOnTap() {
        val app = RuntimeEnvironment.getApplication()
        JBrowseImgActivity.start(app, listOf("a.png", "b.png"), listOf("first", "second"), 1,
            listOf(Rect(0, 0, 10, 10), Rect(10, 10, 60, 40)))
        val activity = Robolectric.buildActivity(JBrowseImgActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(1, pager.currentItem)
        val root = pager.parent as android.view.ViewGroup
        assertEquals("2/2\nsecond", (root.getChildAt(1) as TextView).text.toString())

        val shown = (0 until pager.childCount).map { pager.getChildAt(it) as GestureImageView }
        shown.last().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }
}
