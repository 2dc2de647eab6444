/*
 * Hides and reports posts through the close mark on feed rows and on comment rows of an article
 * page, and checks what stays hidden after a refresh or on reopening. The article test also counts
 * report requests at the server to check that a report with no reason is never sent, and that
 * closing the advert on one post hides it on another.
 */
package com.quaribex.hotlook.feed

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.HotReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feed posts and comments hidden from me ("not interested") or reported; a closed advert stays closed. */
@RunWith(RobolectricTestRunner::class)
class HideReportTest : FeedScreens() {

    @Before
    fun signIn() {
        Device.signIn()
    }

    /**
     * Joins each row's texts into one line so a title can be found by contains.
     */
    private fun RecyclerView.titles() = rows(this).map { it.joinToString(" ") }

    /** Touches the close mark of the row showing [title]. */
    private fun RecyclerView.close(title: String) {
        val at = titles().indexOfFirst { it.contains(title) }
        scrollToPosition(at)
        host.run(200)
        // The close mark is looked up inside that row's view, since every row has its own mark.
        findViewHolderForAdapterPosition(at)!!.itemView.find<View> { it.id == R.id.mCloseIv }!!.click()
    }

    @Test
    fun feedPostsAreHiddenForGoodOrReportedOnce() {
        val main = mainScreen()
        val hot = main.channel("推荐")
        assertTrue(host.run(3_000) { hot.titles().any { it.contains("秋天的大鹏半岛") } })
        hot.close("秋天的大鹏半岛")
        tap("不感兴趣")
        // Hiding takes the post off the list without a reload.
        assertTrue(host.run(2_000) { hot.titles().none { it.contains("秋天的大鹏半岛") } })

        hot.close("一图看懂本月消费数据")
        tap("举报")
        assertTrue(see("标题夸张"))
        tap("标题夸张")
        assertTrue(host.run(2_000) { toast() == "举报成功" })
        hot.close("一图看懂本月消费数据")
        tap("举报")
        assertTrue(see("标题夸张"))
        tap("标题夸张")
        // A second report of the same post is refused by the server's reply, not by the list.
        assertTrue(host.run(2_000) { toast() == "您已举报过该内容" })

        pullDown(hot)
        assertTrue(host.run(3_000) { hot.titles().any { it.contains("一图看懂本月消费数据") } })
        // After a pull the reported post comes back, while the hidden one stays away.
        assertFalse(hot.titles().any { it.contains("秋天的大鹏半岛") })
    }

    @Test
    fun onAPostsPageACommentIsHiddenThePostReportedAndTheAdvertClosedForGood() {
        val post = openPost("国产手机新品发布，续航提升三成")
        post.tab(1).close("续航终于上来了！")
        tap("不感兴趣")
        // The comment tab's label keeps its count of 1 while its list is already empty.
        assertTrue(host.run(2_000) { post.tabs[1] == "评论 1" && rows(post.tab(1)).isEmpty() })

        post.findViewById<View>(R.id.mTransmitIv).click()
        val reports = server.requestCount("home/AddReportMark")
        tap("举报")
        assertTrue(host.run(3_000) { host.front is HotReportActivity && shown().contains("内容不实") })
        tap("提交")
        // Submitting with no reason chosen sends no report request to the server.
        assertEquals(reports, server.requestCount("home/AddReportMark"))
        tap("内容不实")
        host.front!!.window.decorView.find<EditText> { it is EditText }!!.setText("电池数据与实测不符")
        host.run(1_000) // the submit button takes one touch a second
        tap("提交")
        assertTrue(see("确定"))
        tap("确定")
        assertTrue(host.run(2_000) { host.front === post })
        assertEquals(reports + 1, server.requestCount("home/AddReportMark"))

        post.findViewById<View>(R.id.mAdsCloseIv).click()
        assertEquals(View.GONE, post.findViewById<View>(R.id.mAdsSdv).visibility)
        post.onBackPressed()
        val other = openPost("城市马拉松下月开跑，报名通道已开启")
        // The closed advert stays hidden on another post's page too.
        assertTrue(host.run(2_000) { other.findViewById<View>(R.id.mAdsSdv).visibility == View.GONE })
        other.onBackPressed()
        // Reopened, the post's comment list shows only its empty placeholder, so the hidden
        // comment stays away.
        assertEquals(listOf(listOf("暂无数据")), rows(openPost("国产手机新品发布，续航提升三成").tab(1)))
    }
}
