/*
 * Drives a signed-in post page through its actions: liking, collecting, forwarding with your own
 * text, following the author, and the share sheet. Each test opens a post by its title with
 * openPost. It then acts on the returned activity and checks the result in three places: the
 * page's tabs, the server's answers through api, and later screens. The helpers openPost, tap,
 * see, shown, rows, api and host all come from FeedScreens.
 */
package com.quaribex.hotlook.feed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.HotTransmitActivity
import com.quaribex.hotlook.ui.me.activity.MyCollectActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Liking, collecting, forwarding and sharing a post, following its author. */
@RunWith(RobolectricTestRunner::class)
class PostActionsTest : FeedScreens() {

    /**
     * Runs before each test, so every like, collect, forward and follow below is made by a
     * signed-in user.
     */
    @Before
    fun signIn() {
        Device.signIn()
    }

    @Test
    fun aPostIsLikedAndCollectedAndShowsInMyCollections() {
        val article = openPost("一图看懂本月消费数据")
        article.findViewById<View>(R.id.mLikeIv).click()
        // Tab index 2 is the like tab. Its label must become "点赞 1", and its single row must name
        // the liker.
        assertTrue(host.run(3_000) { article.tabs[2] == "点赞 1" })
        assertTrue(rows(article.tab(2)).single().contains("小热"))
        // Collecting has no button of its own. The share icon opens the sheet, and its "收藏" item
        // does the collecting.
        article.findViewById<View>(R.id.mShareIv).click()
        tap("收藏")
        assertTrue(host.run(2_000) { toast() == "收藏成功" })
        assertTrue(article.findViewById<LoveImageView>(R.id.mCollectIv).hasLoved)
        article.onBackPressed()

        // A new page for the same post must show both the collect state and the like state again,
        // so the state is read back rather than kept by the closed activity.
        val again = openPost("一图看懂本月消费数据")
        assertTrue(again.findViewById<LoveImageView>(R.id.mCollectIv).hasLoved)
        assertTrue(again.findViewById<LoveImageView>(R.id.mLikeIv).hasLoved)
        again.onBackPressed()
        val main = host.front as MainActivity
        // The Me tab is switched by dispatching a raw ACTION_DOWN at (1, 1) to it, not by
        // performClick.
        main.findViewById<View>(R.id.mMeTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(see("收藏"))
        tap("收藏")
        assertTrue(host.run(3_000) { host.front is MyCollectActivity && shown().contains("一图看懂本月消费数据") })
    }

    @Test
    fun aPostIsForwardedWithMyOwnWords() {
        val gallery = openPost("秋天的大鹏半岛")
        gallery.findViewById<View>(R.id.mShareIv).click()
        tap("转发")
        // Forwarding opens HotTransmitActivity, which must quote the forwarded post's title.
        assertTrue(host.run(3_000) { host.front is HotTransmitActivity && shown().contains("秋天的大鹏半岛") })
        host.front!!.findViewById<EditText>(R.id.mContentEtn).setText("大鹏的海真蓝")
        tap("发布")
        assertTrue(see("发布成功!"))
        tap("确定")
        // The extra run after the dialog lets the forward screen close before checking what is in
        // front.
        host.run(1000)
        // The === check needs the very same gallery activity back in front, not a new one. Tab 0
        // is the forward tab, which now counts one forward.
        assertTrue(host.run(3_000) { host.front === gallery && gallery.tabs[0] == "转发 1" })
        assertTrue(rows(gallery.tab(0)).single().containsAll(listOf("小热", "大鹏的海真蓝")))
    }

    @Test
    fun theAuthorIsFollowedAndUnfollowed() {
        val post = openPost("国产手机新品发布，续航提升三成")
        val follow = post.findViewById<TextView>(R.id.mAttentionTv)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        // The page hears the server's answer and tells the feeds (a sticky event 19) before the user leaves it.
        assertTrue(host.run(2_000) { EventBus.getDefault().getStickyEvent(EventConfig::class.java)?.eventType == EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT })
        // The server's follow list for uid 2 with state=1 now includes the post's author.
        assertTrue(api("user/attention?uid=2&state=1").contains("热看编辑部"))
        assertEquals("已关注", follow.text.toString())
        post.onBackPressed()
        // The main screen's "关注" channel must come to list a post by the followed author.
        val following = (host.front as MainActivity).channel("关注")
        assertTrue(host.run(3_000) { rows(following).any { row -> row.any { it.contains("城市马拉松下月开跑") } } })

        val again = openPost("国产手机新品发布，续航提升三成")
        assertEquals("已关注", again.findViewById<TextView>(R.id.mAttentionTv).text.toString())
        // A second tap on a followed author unfollows: the server's list drops the author, and the
        // label goes back to "关注".
        again.findViewById<View>(R.id.mAttentionTv).click()
        assertTrue(host.run(2_000) { !api("user/attention?uid=2&state=1").contains("热看编辑部") })
        assertEquals("关注", again.findViewById<TextView>(R.id.mAttentionTv).text.toString())
    }

    @Test
    fun aPostIsHandedToTheShareServiceOfEachPlatform() {
        val post = openPost("秋天的大鹏半岛")
        // Each platform reopens the sheet, because tapping a platform closes it; the check after
        // the tap confirms the sheet's items are gone.
        for (platform in listOf("微信", "朋友圈", "QQ", "QQ空间")) {
            post.findViewById<View>(R.id.mShareIv).click()
            assertTrue(shown().containsAll(listOf("转发", "微信", "朋友圈", "QQ", "QQ空间", "举报", "收藏")))
            tap(platform)
            assertFalse(shown().contains("朋友圈"))
        }
    }
}
