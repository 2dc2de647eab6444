/*
 * Drives the small-video parts of the app from the main screen, against a StubServer created for
 * each test instance. It covers the two recommended lists in a ViewPager, the full-screen player
 * list opened from them, like, follow, comments and replies, the share pop-up, and the video lists
 * on the user's own publishing page and on another user's page. Helpers find views by text or
 * type, and tell which page plays by comparing GSYVideoManager's current listener with that page's
 * player view. Each action is followed by host.step or host.soon, so that started activities come
 * up and the server's answers reach the main thread before anything is checked.
 */
package com.quaribex.hotlook.smallvideo

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.SmallVideoModel
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.publish.all
import com.quaribex.hotlook.publish.findText
import com.quaribex.hotlook.publish.item
import com.quaribex.hotlook.publish.items
import com.quaribex.hotlook.publish.mainScreen
import com.quaribex.hotlook.publish.scrollUntil
import com.quaribex.hotlook.publish.soon
import com.quaribex.hotlook.publish.top
import com.quaribex.hotlook.publish.touchTab
import com.quaribex.hotlook.publish.withText
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.me.activity.MyPublishActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import com.quaribex.hotlook.ui.smallvideo.activity.SmallVideoListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.quaribex.hotlook.ui.other.activity.SmallVideoListActivity as UserVideosActivity

/** Browse and swipe small videos, like, follow, comment and reply, share one, a user's videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class SmallVideoTest {

    private val host = AppHost()
    private val server = StubServer.start(0)
    private lateinit var user: UserEntity

    @Before
    fun signedInDevice() {
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
        user = Device.signIn()
    }

    @After
    fun leave() {
        host.close()
        server.stop()
    }

    /** The main screen on its small-video tab, once the recommended videos show. */
    private fun smallVideoTab(): View {
        val main = host.mainScreen()
        main.touchTab(R.id.mSmallVideoTab)
        val tab = main.window.decorView
        // The tab is the whole window, so both pager pages count; each recommended title must show
        // before the tab is returned.
        assertTrue(host.soon { host.texts(tab).containsAll(listOf("三分钟学会广式肠粉", "周末球赛精彩瞬间")) })
        return tab
    }

    private fun ViewPager.tab(index: Int) {
        // Switches without animation, then takes one step so the new page's content loads before
        // the next check.
        setCurrentItem(index, false)
        host.step()
    }

    /**
     * Only a shown ViewPager with that id counts; pagers that are laid out but hidden are skipped.
     */
    private fun View.pager() = all<ViewPager>().first { it.isShown && it.id == R.id.mViewPager }

    /** Taps the recommended video of that title and returns the player screen. */
    private fun View.openVideo(title: String): SmallVideoListActivity {
        // Clicks the row around the title text, not the text view itself.
        withText(title).item.performClick()
        host.step()
        return host.front as SmallVideoListActivity
    }

    private fun Activity.list(): RecyclerView = window.decorView.all<RecyclerView>().first { it.isShown }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
     * `!!` then fails the test.
     */
    private fun Activity.page(position: Int): View = list().findViewHolderForAdapterPosition(position)!!.itemView

    /** Whether the player of that page is the one playing. */
    private fun Activity.plays(position: Int): Boolean {
        // True only when the manager's listener is a SampleCoverVideo, it is playing, and it is
        // the very player view on that page. Page 1 laid out while page 0's player plays gives
        // false.
        val playing = GSYVideoManager.instance().listener() as? SampleCoverVideo
        return playing != null && playing.currentState == GSYVideoControlView.CURRENT_STATE_PLAYING &&
            list().findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.mSmallVideo) === playing
    }

    private fun View.count(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun bothListsShowTheirVideosAndSwipingPlaysTheNext() {
        val tab = smallVideoTab()
        val pager = tab.pager()
        pager.tab(0)
        // Page 0 shows only the first recommended title.
        assertTrue(host.soon { host.texts(tab).contains("三分钟学会广式肠粉") && !host.texts(tab).contains("周末球赛精彩瞬间") })
        pager.tab(1)

        // The tapped video sits at position 1 of the player list, which also holds the first video
        // at position 0.
        val player = tab.openVideo("周末球赛精彩瞬间")
        assertTrue(host.soon { player.plays(1) })
        assertEquals("周末球赛精彩瞬间", player.page(1).count(R.id.mTitleTv))
        // The expected address is the server's base URL with its trailing "rest/" removed,
        // followed by "files/video-106.mp4".
        assertEquals(server.baseUrl().removeSuffix("rest/") + "files/video-106.mp4", (player.list().items[1] as SmallVideoHomeBean).url)
        // Scrolling back to position 0 must hand playback to that page's player.
        player.list().smoothScrollToPosition(0)
        assertTrue(host.soon { player.plays(0) })
        assertEquals("三分钟学会广式肠粉", player.page(0).count(R.id.mTitleTv))
    }

    @Test
    fun likeFollowCommentAndReplyComeBackFromTheServer() {
        val tab = smallVideoTab()
        val player = tab.openVideo("周末球赛精彩瞬间")
        val page = player.page(1)
        page.findViewById<View>(R.id.mLoveLikeV).performClick()
        assertTrue(host.soon { server.requestCount("Like/addLike") == 1 })
        assertEquals("1", page.count(R.id.mLikeTv))
        page.findViewById<View>(R.id.mVideoAddIv).performClick()
        assertTrue(host.soon { server.requestCount("Attention/addAttention") == 1 })

        page.findViewById<View>(R.id.mCommentIv).performClick()
        // "0评论" showing means the sheet is open and has no comments yet.
        assertTrue(host.soon { host.top().all<TextView>().any { it.text.toString() == "0评论" } })
        val sheet = host.top()
        // A DOWN touch on the "写评论..." entry opens the input window; one step shows it, and its
        // first EditText gets the text and the send action.
        fun send(text: String): EditText {
            sheet.withText("写评论...").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            host.step()
            return host.top().all<EditText>().first().apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        }
        // An empty comment is refused with a toast and adds nothing.
        send("")
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        send("绝杀太精彩了")
        assertTrue(host.soon { host.texts(sheet).containsAll(listOf("1评论", "绝杀太精彩了")) })
        assertEquals("1", page.count(R.id.mCommentTv))

        val comments = sheet.all<ExpandableListView>().first()
        // The only comment is the signed-in user's own, so the reply hint names its author.
        comments.performItemClick(comments.getChildAt(0), 0, 0)
        host.step()
        val reply = host.top().all<EditText>().first()
        assertEquals("回复 小热 的评论:", reply.hint.toString())
        reply.setText("谢谢")
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(host.soon { host.texts(sheet).contains("谢谢") })
        // More comments than the sheet holds: the list scrolls to its last row (that reply), the entry stays on the sheet.
        for (n in 2..5) {
            send("第${n}条评论")
            assertTrue(host.soon { host.texts(sheet).contains("${n}评论") })
        }
        // Jumps to the last row, the one that holds the reply, and after one step expects both the
        // reply and the entry to still be visible.
        comments.setSelection(comments.count - 1)
        host.step()
        assertTrue(host.texts(sheet).containsAll(listOf("谢谢", "写评论...")))

        player.finish()
        host.step()
        val pager = tab.pager()
        pager.tab(0)
        // Refreshing the shown lists reloads the recommendations from the server, so the reopened
        // video carries the stored counts.
        tab.all<SmartRefreshLayout>().filter { it.isShown }.forEach { it.autoRefresh() }
        assertTrue(host.soon { host.texts(tab).contains("周末球赛精彩瞬间") })
        val again = tab.openVideo("周末球赛精彩瞬间")
        assertTrue(host.soon { again.plays(1) })
        // The like and the six comments made above come back from the server.
        assertEquals("1", again.page(1).count(R.id.mLikeTv))
        assertEquals("6", again.page(1).count(R.id.mCommentTv))
    }

    @Test
    fun sharingASmallVideoOffersFourPlatformsAndHandlesTheAnswer() {
        val player = smallVideoTab().openVideo("周末球赛精彩瞬间")
        player.page(1).findViewById<View>(R.id.mTransmitIv).performClick()
        val popup = host.top()
        // The share names in this exact order.
        assertEquals(listOf("微信", "朋友圈", "QQ", "QQ空间"), popup.all<TextView>().filter { it.id == R.id.mShareNameTv }.map { it.text.toString() })

        popup.withText("朋友圈").item.performClick()
        // 500 ms of clock lets the pop-up close after the platform is chosen; the player must
        // still be in front and still playing page 1.
        host.run(500)
        assertFalse(popup.isShown)
        assertTrue(host.front === player && player.plays(1))
    }

    @Test
    fun myOwnVideosAndAnotherUsersVideosPlay() {
        // Files live beside the REST root: the base URL without "rest/", followed by "files/".
        val files = server.baseUrl().removeSuffix("rest/") + "files/"
        val videos: SmallVideoModel = obtainAppKodeinAware().direct.instance()
        for (n in listOf("一", "二")) {
            // blockingFirst waits for each publish, so both videos are stored before the
            // publishing page loads.
            videos.publishVideo(user.id!!, "我的第${n}条小视频", "南山科技园", "${files}c$n.png", 22.54, 113.95, "${files}m$n.mp4").blockingFirst()
        }
        val main = host.mainScreen()
        main.touchTab(R.id.mMeTab)
        assertTrue(host.soon { host.texts(main.window.decorView).contains("我的发布") })
        main.window.decorView.withText("我的发布").item.performClick()
        host.step()
        val mine = host.front as MyPublishActivity
        mine.window.decorView.pager().tab(1)
        // Tab 1 of the publishing page must show a list holding exactly the two published videos.
        assertTrue(host.soon { mine.window.decorView.all<RecyclerView>().any { it.isShown && it.items.size == 2 } })
        val myVideos = mine.window.decorView.all<RecyclerView>().first { it.isShown && it.items.size == 2 }
        // a like stays on the video when its row is bound again (once the list's second refresh, asked for when the
        // user was read, is in)
        host.run(1_000)
        myVideos.getChildAt(0).findViewById<View>(R.id.mLoveImageView).performClick()
        assertTrue(host.soon { myVideos.getChildAt(0).findViewById<TextView>(R.id.mLikeNumTv).text.toString() == "1" })
        // Rebinding every row checks that the heart and the count survive a rebind.
        myVideos.adapter!!.notifyDataSetChanged()
        host.step()
        assertTrue(myVideos.getChildAt(0).findViewById<LoveImageView>(R.id.mLoveImageView).hasLoved)
        assertEquals("1", myVideos.getChildAt(0).findViewById<TextView>(R.id.mLikeNumTv).text.toString())
        // The second row opens the player at position 1, which plays the first video published, so
        // this list shows the newest video first.
        myVideos.getChildAt(1).performClick()
        assertTrue(host.soon { host.front is UserVideosActivity })
        val myPlayer = host.front as UserVideosActivity
        assertTrue(host.soon { myPlayer.plays(1) })
        assertEquals("我的第一条小视频", myPlayer.page(1).count(R.id.mTitleTv))
        myPlayer.finish()
        mine.finish()
        // One step destroys both finished activities, leaving the main screen in front.
        host.step()

        main.touchTab(R.id.mHotLookTab)
        val feed = main.window.decorView
        // Scrolls the home feed until that post appears, then opens its author's page from the
        // avatar.
        host.scrollUntil(feed) { feed.findText("今天的深圳湾好美，晚霞刷屏了") }
            .item.findViewById<View>(R.id.mAvatarSdv).performClick()
        host.step()
        val author = host.front as OthersActivity
        // Tab 5 of the author's page lists their small videos; the tapped one plays at position 0.
        author.window.decorView.pager().tab(5)
        assertTrue(host.soon { host.texts(author.window.decorView).contains("三分钟学会广式肠粉") })
        author.window.decorView.withText("三分钟学会广式肠粉").item.performClick()
        host.step()
        val theirs = host.front as UserVideosActivity
        assertTrue(host.soon { theirs.plays(0) })
    }

}
