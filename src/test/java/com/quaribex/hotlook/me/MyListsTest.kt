/*
 * Tests the Me tab's list screens: messages, publications, collections, reading history and
 * transmits. Each test first seeds data through the app's Kodein-bound models, blocking on each
 * call's first answer, so the server holds the data before meTab launches the app. It then checks
 * the lists on screen and, after a deletion, what the models report back. The signed-in user is id
 * 2, and user 4 supplies the comments and likes.
 */
package com.quaribex.hotlook.me

import android.view.View
import android.webkit.WebView
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My messages, publications, collections, reading history and transmits, each opened from the Me tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyListsTest {

    /**
     * One per test instance; the two models below are resolved from Kodein on first use rather
     * than when the test is built.
     */
    private val me = MeArea()
    private val hot: HotSpotsModel by lazy { model() }
    private val mine: MeModel by lazy { model() }

    @After
    fun leave() = me.close()

    /**
     * Looks up the binding for the reified type T in the app's Kodein container; the lookup fails
     * if nothing is bound for T.
     */
    private inline fun <reified T : Any> model(): T = obtainAppKodeinAware().direct.instance()

    /** A dynamic the signed-in user (2) published before; its id. */
    private fun publish(text: String): Int {
        // Publishes a text-only dynamic with zero coordinates and empty extras.
        hot.addDynamic("", 2, text, "", 0.0, 0.0, "").blockingFirst()
        // Finds the id by text in the first page of 20 of the user's dynamics, so with duplicate
        // texts the first one listed wins, and the !! throws if the id is null.
        return mine.meDynamic(2, 1, 20).blockingFirst().first { it.bt == text }.id!!
    }

    @Test
    fun messagesShowNoticesAndWhatOthersDidOnMyPosts() {
        val cat = publish("我家的猫会握手")
        val dog = publish("狗狗学会了坐下")
        hot.addEvaluate(4, "好可爱", cat).blockingFirst()
        hot.addEvaluate(4, "求教程", dog).blockingFirst()
        // User 4 both comments on and likes each post, which fills the comment tab and the like
        // tab checked below.
        hot.addLike(4, cat, 3, 1).blockingFirst()
        hot.addLike(4, dog, 3, 1).blockingFirst()
        me.meTab()

        me.tap("消息")
        // The notice tab opens first; both notices come from the server.
        assertTrue(me.until { me.shows("热看2.0上线") && me.shows("签到规则调整") })
        me.tap("热看2.0上线")
        assertTrue(me.until { me.host.front is WebViewActivity })
        // Notice pages live under files/, a sibling of rest/, so the expected URL drops the rest/
        // suffix of the API base.
        assertEquals(me.server.baseUrl().removeSuffix("rest/") + "files/notice-1.html", shadowOf(me.host.front!!.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        me.host.front!!.onBackPressed()
        // tab also scrolls the pager, which would not move here because nothing draws the screen.
        me.tab("评论")
        assertTrue(me.until { me.showsPart("好可爱") && me.showsPart("求教程") })
        me.tab("点赞")
        // The like tab is checked by counting mCommentSdv views on screen: two are expected, one
        // for each like added above.
        assertTrue(me.until { me.count(R.id.mCommentSdv) == 2 })
    }

    @Test
    fun myPublicationsAreListedAndDeleted() {
        publish("我家的猫会握手")
        publish("狗狗学会了坐下")
        val files = me.server.baseUrl().removeSuffix("rest/") + "files/"
        // Two videos, each with a cover and a video URL under the server's files/ path.
        for (video in listOf("walk", "run")) model<SmallVideoModel>().publishVideo(2, video, "", files + "$video.png", 0.0, 0.0, files + "$video.mp4").blockingFirst()
        me.meTab()

        me.tap("我的发布")
        assertTrue(me.until { me.shows("我家的猫会握手") && me.shows("狗狗学会了坐下") })
        // The delete icon inside the chosen row opens a confirmation, whose mDeleteTv confirms the
        // deletion.
        me.tap(me.row("我家的猫会握手").findViewById<View>(R.id.mDeleteIv))
        me.tap(R.id.mDeleteTv)
        assertTrue(me.until { !me.shows("我家的猫会握手") })
        assertTrue(me.shows("狗狗学会了坐下"))
        me.tab("短视频")
        assertTrue(me.until { me.count(R.id.mSmallVideoSdv) == 2 })
        // view takes the first visible mDeleteIv, so which video goes is not fixed; the test
        // checks only that the count drops from 2 to 1.
        me.tap(R.id.mDeleteIv)
        me.tap(R.id.mDeleteTv)
        assertTrue(me.until { me.count(R.id.mSmallVideoSdv) == 1 })
        // The model must report the deletion too, not only the screen.
        assertEquals(listOf("狗狗学会了坐下"), mine.meDynamic(2, 1, 20).blockingFirst().map { it.bt })
    }

    @Test
    fun collectedPostsAreListedAndOneIsRemoved() {
        // Collects articles 101 and 104 as user 2; their titles come from the server's seed data.
        hot.articleCollect(2, 101, 1).blockingFirst()
        hot.articleCollect(2, 104, 1).blockingFirst()
        me.meTab()

        me.tap("收藏")
        assertTrue(me.until { me.shows("国产手机新品发布，续航提升三成") && me.shows("今天的深圳湾好美，晚霞刷屏了") })
        // Here a long press on the row opens the delete option; step lets it appear before
        // mDeleteTv is tapped.
        me.row("国产手机新品发布，续航提升三成").performLongClick()
        me.host.step()
        me.tap(R.id.mDeleteTv)
        assertTrue(me.until { !me.shows("国产手机新品发布，续航提升三成") })
        assertEquals(listOf(104), mine.meCollect(2, 1, 20).blockingFirst().map { it.id })
    }

    @Test
    fun theArticlesIReadAreInMyHistory() {
        // Read before, as the article screen asks for them.
        hot.getArticleDetail(2, 102).blockingFirst()
        // Asking for an article's detail as user 2 records the read, so both articles are expected
        // in the history.
        hot.getArticleDetail(2, 101).blockingFirst()
        me.meTab()

        me.tap("历史")
        assertTrue(me.until { me.shows("国产手机新品发布，续航提升三成") && me.shows("一图看懂本月消费数据") })
    }

    @Test
    fun aDeletedTransmitLeavesTheOriginalPost() {
        // Each transmit carries a note, and the transmit list shows that note.
        hot.transmitArticle("值得一看", 2, 101, 1).blockingFirst()
        hot.transmitArticle("晚霞真美", 2, 104, 1).blockingFirst()
        me.meTab()

        me.tap("转发")
        assertTrue(me.until { me.shows("值得一看") && me.shows("晚霞真美") })
        me.tap(me.row("值得一看").findViewById<View>(R.id.mDeleteIv))
        me.tap(R.id.mDeleteTv)
        assertTrue(me.until { !me.shows("值得一看") })
        assertTrue(me.shows("晚霞真美"))
        // The original article still has its title, and no dynamic keeps the deleted note as its
        // zfbt, so only the transmit is gone.
        assertEquals("国产手机新品发布，续航提升三成", hot.getArticleDetail(2, 101).blockingFirst().bt)
        assertFalse(mine.meDynamic(2, 1, 20).blockingFirst().any { it.zfbt == "值得一看" })
    }
}
