/*
 * Checks that a post page shows the server's text and labels, and pays reading gold only once. A
 * post that offers no gold hides the mGoldCl panel. A post that offers gold shows "+10" and raises
 * uid 2's zhesgold to 510 on the server. Reopening that post hides the panel again.
 */
package com.quaribex.hotlook.feed

import android.view.View
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post's page shows what the server holds for it, and pays the reading gold it offers once. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest : FeedScreens() {

    @Test
    fun aPostShowsItsContentAndPaysItsReadingGoldOnce() {
        Device.signIn()
        val article = openPost("一图看懂本月消费数据")
        assertTrue(see("社会消费品零售总额同比增长，餐饮与出行领涨。"))
        assertTrue(shown().containsAll(listOf("城市生活", "已关注", "转发", "评论", "点赞")))
        assertEquals(View.GONE, article.findViewById<View>(R.id.mGoldCl).visibility)
        article.onBackPressed()

        openPost("国产手机新品发布，续航提升三成")
        assertTrue(see("+10"))
        assertTrue(api("user/userInfo?uid=2").contains("\"zhesgold\":510"))
        host.front!!.onBackPressed()

        val again = openPost("国产手机新品发布，续航提升三成")
        assertEquals(View.GONE, again.findViewById<View>(R.id.mGoldCl).visibility)
        // On this post only comments carry a count ("评论 2"); forward and like show none.
        assertEquals(listOf("转发", "评论 2", "点赞"), again.tabs)
    }
}
