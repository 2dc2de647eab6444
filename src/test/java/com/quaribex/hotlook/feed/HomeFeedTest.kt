/*
 * Opens home channels one at a time and checks each against the posts the server seeds for it:
 * recommended, followed authors, same city and one topic channel. A same-city test sets the device
 * location and adds a post with a city code, then removes both; a signed-out test checks that
 * opening a post or the channel menu leads to the login screen.
 */
package com.quaribex.hotlook.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.login.LoginActivity
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed, a page per channel with the server's posts for it. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : FeedScreens() {

    private fun RecyclerView.titles() = rows(this).map { it.joinToString(" ") }

    @Test
    fun eachChannelShowsItsOwnPosts() {
        Device.signIn()
        val main = mainScreen()
        val recommend = main.channel("推荐")
        assertTrue(host.run(3_000) { (recommend.adapter?.itemCount ?: 0) > 5 })
        val titles = recommend.titles()
        // A row joins title, author and comment count, so these two lines pin the first two posts
        // and their counts.
        assertEquals(listOf("国产手机新品发布，续航提升三成 热看编辑部 2评", "城市马拉松下月开跑，报名通道已开启 热看编辑部 0评"), titles.take(2))
        assertTrue(titles[2].startsWith("★国产手机新品发布，续航提升三成"))
        // Walks the rows one by one until a row holds an advert view.
        assertTrue((0 until titles.size).any { at ->
            recommend.scrollToPosition(at)
            host.run(100)
            recommend.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<View>(R.id.mAdsSdv) != null
        })

        val following = main.channel("关注").titles()
        assertEquals(2, following.size)
        assertTrue(following[0].startsWith("一图看懂本月消费数据") && following[1].contains("今天的深圳湾好美，晚霞刷屏了"))
        val local = main.channel("同城").titles()
        assertEquals("【寻人寻物】寻找走失的柯基", local[0])
        assertTrue(local[1].contains("今天的深圳湾好美，晚霞刷屏了"))
        // Only text up to the first space is compared, which is the title.
        assertEquals(listOf("城市马拉松下月开跑，报名通道已开启"), main.channel("体育").titles().map { it.substringBefore(" ") })
    }

    @Test
    fun theSameCityChannelShowsThePostsOfTheDevicesCityOnly() {
        // A location as latitude,longitude set before signing in; the post's code 510100 is meant
        // to match it.
        System.setProperty("hotlook.location", "30.657,104.066")
        api("addDT?uid=3&code=510100&content=" + URLEncoder.encode("宽窄巷子的盖碗茶", "UTF-8"))
        try {
            Device.signIn()
            val local = mainScreen().channel("同城").titles()
            assertEquals(local.toString(), 2, local.size)
            assertTrue(local[1].contains("宽窄巷子的盖碗茶"))
        } finally {
            // Both the location property and the added post are removed here, so the next tests
            // see the usual city and feed.
            System.clearProperty("hotlook.location")
            synchronized(server) { server.rows("posts").removeIf { it.s("bt") == "宽窄巷子的盖碗茶" } }
        }
    }

    @Test
    fun signedOutTheHotFeedShowsAndAPostOrTheChannelsAskForALogin() {
        val main = mainScreen()
        val hot = main.channel("热点")
        assertTrue(host.run(3_000) { (hot.adapter?.itemCount ?: 0) > 3 })
        hot.findViewHolderForAdapterPosition(0)!!.itemView.click()
        // Tapping a hot post while signed out opens the login screen instead of the article.
        assertTrue(host.front is LoginActivity)
        host.front!!.finish()
        host.run(300)
        main.findViewById<View>(R.id.mMenuIV).click()
        // The channel menu also needs a login.
        assertTrue(host.front is LoginActivity)
    }
}
