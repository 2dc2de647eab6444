package com.quaribex.hotlook.feed

import com.quaribex.hotlook.start.Device
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** A feed longer than a page loads its next page on scrolling; a pull from the top shows what is new. */
@RunWith(RobolectricTestRunner::class)
class FeedPagesTest : FeedScreens() {

    /** Another user (城市生活, whom the signed-in user follows) posts from their own device. */
    private fun postedElsewhere(text: String) = api("addDT?uid=3&content=" + URLEncoder.encode(text, "UTF-8"))

    @Test
    fun aLongFeedLoadsItsNextPageAndAPullShowsNewPosts() {
        Device.signIn()
        for (n in 1..21) postedElsewhere("城市快讯$n")
        val following = mainScreen().channel("关注")
        // A refresh asked for during the first one runs after it: the user scrolls once both are done.
        assertTrue(host.run(3_000) { following.adapter?.itemCount == 20 && (following.parent as SmartRefreshLayout).state == RefreshState.None })
        following.scrollBy(0, 100_000)
        assertTrue(host.run(3_000) { following.adapter?.itemCount == 23 })
        val titles = rows(following).map { it.joinToString(" ") }
        assertTrue(titles.first().contains("城市快讯21") && titles.last().contains("今天的深圳湾好美，晚霞刷屏了"))

        postedElsewhere("城市快讯22")
        following.scrollToPosition(0)
        pullDown(following)
        assertTrue(host.run(3_000) { rows(following).first().contains("城市快讯22") })
    }
}
