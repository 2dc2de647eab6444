/*
 * Drives MainActivity's bottom tabs by sending a touch-down to each tab view, then waits up to 3
 * 000 ms for a text that the server supplies for that tab. It also checks that the ViewPager
 * follows, with index 0 to 4 in the order hot look, small video, water, shop and me. Each test
 * starts from a fresh install, and only the first one signs in.
 */
package com.quaribex.hotlook.startup

import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's five tabs, each opening with its first content from the server. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun freshInstall() = Device.freshInstall()

    @After
    fun leave() = host.close()

    private fun mainScreen(): MainActivity {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        return host.front as MainActivity
    }

    /** Touches a bottom tab and lets the screen show it; true once [text] is on screen. */
    private fun MainActivity.touchTab(tab: Int, text: String): Boolean {
        // Only ACTION_DOWN is sent, at (1, 1) with event times of 0, and that alone is enough for
        // the tab to react in these tests.
        findViewById<android.view.View>(tab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        return host.run(3_000) { host.texts(window.decorView).contains(text) }
    }

    @Test
    fun eachTabShowsItsFirstContentFromTheServer() {
        Device.signIn()
        val main = mainScreen()
        val pager = main.findViewById<ViewPager>(R.id.mMainFragmentsContainer)

        assertTrue(main.touchTab(R.id.mHotLookTab, "国产手机新品发布，续航提升三成"))
        assertTrue(main.touchTab(R.id.mSmallVideoTab, "三分钟学会广式肠粉"))
        assertEquals(1, pager.currentItem)
        assertTrue(main.touchTab(R.id.mWaterTab, "科技园饮水站本周六上午9点至11点停水检修"))
        assertEquals(2, pager.currentItem)
        assertTrue(main.touchTab(R.id.mShopTab, "数码"))
        assertEquals(3, pager.currentItem)
        assertTrue(main.touchTab(R.id.mMeTab, "小热"))
        assertEquals(4, pager.currentItem)
        // Coming back to the first tab checks that the pager returns from index 4 to 0.
        assertTrue(main.touchTab(R.id.mHotLookTab, "国产手机新品发布，续航提升三成"))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun theMeTabWithoutASignedInUserOpensTheLogin() {
        val main = mainScreen()

        main.findViewById<android.view.View>(R.id.mMeTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // One host step is enough for the login screen to come to the front.
        host.step()

        assertTrue(host.front is LoginActivity)
        // The tab is not switched when login is required, so the pager stays on the first page.
        assertEquals(0, main.findViewById<ViewPager>(R.id.mMainFragmentsContainer).currentItem)
    }
}
