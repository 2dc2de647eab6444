/*
 * Opens SmallVideoDetailActivity straight from an intent, as Android would start it, against a
 * StubServer created for each test instance. It checks playback, a like, a comment, a reply under
 * another user's comment, and a like on a reply. The server's URL reaches the app through a system
 * property set in the @Before method, and each test signs in as it builds the intent. Other users'
 * comments are put on the server through the app's own HotSpotsModel taken from the Kodein
 * container; blockingFirst makes sure they are stored before the screen loads. Checks end on the
 * server's request counts and stored rows.
 */
package com.quaribex.hotlook.smallvideo

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.publish.all
import com.quaribex.hotlook.publish.findText
import com.quaribex.hotlook.publish.soon
import com.quaribex.hotlook.publish.top
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.smallvideo.activity.SmallVideoDetailActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** One small video with its comment sheet, opened as Android opens it from its manifest entry. */
@RunWith(RobolectricTestRunner::class)
class SmallVideoDetailTest {

    private val host = AppHost()
    /**
     * A new server per test instance, stopped in leave.
     */
    private val server = StubServer.start(0)

    @Before
    fun signedInDevice() {
        // The property is set before the device is reset, so the app's requests in this test go to
        // this test's server.
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
    }

    @After
    fun leave() {
        host.close()
        // The host closes first, so the activities are destroyed before the server stops.
        server.stop()
    }

    /** The small video 105, opened for the signed-in user as the app opens it. */
    private fun openDetail(): Activity = host.open(Intent(host.app, SmallVideoDetailActivity::class.java)
        .putExtra("uid", Device.signIn().id!!).putExtra("wid", 105).putExtra("lat", 22.5405).putExtra("lon", 113.952))

    @Test
    fun oneSmallVideoPlaysTakesALikeAndAComment() {
        val user = Device.signIn()
        val intent = Intent(host.app, SmallVideoDetailActivity::class.java)
            .putExtra("uid", user.id!!).putExtra("wid", 105).putExtra("lat", 22.5405).putExtra("lon", 113.952)
        // A non-null resolve shows the manifest declares the activity for this explicit intent.
        assertNotNull(host.app.packageManager.resolveActivity(intent, 0))
        val detail = host.open(intent)
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertTrue(host.soon { text(R.id.mTitleTv) == "在家也能做出滑嫩肠粉" })
        assertEquals("@城市生活", text(R.id.mUsernameTv))
        // The player manager's current listener is this screen's player, so playback was handed to
        // it.
        assertTrue(GSYVideoManager.instance().listener() === detail.findViewById<SampleCoverVideo>(R.id.mSmallVideo))

        detail.findViewById<View>(R.id.mLoveLikeV).performClick()
        // The like count goes from nothing to "1" only after the server answers the like.
        assertTrue(host.soon { text(R.id.mLikeTv) == "1" })

        detail.findViewById<View>(R.id.mCommentIv).performClick()
        // The comment sheet opens as its own window, so the input is looked up in the top window.
        assertTrue(host.soon { host.top().all<EditText>().isNotEmpty() })
        host.top().all<EditText>().first().apply {
            setText("看饿了")
            onEditorAction(EditorInfo.IME_ACTION_SEND)
        }
        assertTrue(host.soon { host.texts(detail.window.decorView).contains("看饿了") })
        // Exactly one addEvaluate request, so a single send posted the comment only once.
        assertEquals(1, server.requestCount("addEvaluate"))

        // Another user comments (user 5, 阿花): tapping that comment replies to it, under it.
        obtainAppKodeinAware().direct.instance<HotSpotsModel>().addEvaluate(5, "周末去吃", 105).blockingFirst()
        // A second click on the comment button; the other user's comment must then show.
        detail.findViewById<View>(R.id.mCommentIv).performClick()
        assertTrue(host.soon { host.texts(detail.window.decorView).contains("周末去吃") })
        val comments = detail.findViewById<ExpandableListView>(R.id.mCommentListV)
        // Clicks group 0 of the comment list; the hint check below shows that this row is 阿花's
        // comment.
        comments.performItemClick(comments.getChildAt(0), 0, 0)
        val reply = host.top().all<EditText>().first()
        assertEquals("回复 阿花 的评论:", reply.hint.toString())
        reply.setText("一起去")
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(host.soon { server.requestCount("addComment") == 1 })
        val rows = server.rows("comments")
        // The reply is stored with its parent set to the id of the comment it answers.
        assertEquals(rows.single { it.s("content") == "周末去吃" }.i("id"), rows.single { it.s("content") == "一起去" }.i("parent"))
    }

    @Test
    fun theFirstTapOnThePlayingVideoPausesIt() {
        val video = openDetail().findViewById<SampleCoverVideo>(R.id.mSmallVideo)
        assertTrue(host.soon { video.currentState == GSYVideoControlView.CURRENT_STATE_PLAYING })
        // A tap on the picture, left of the start button in its middle.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share event time 0, so the pair is a tap and not a long press; with a
            // 400-wide view the tap lands at x = 100.
            video.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, video.width / 4f, video.height / 2f, 0))
        }
        // One step runs the click that the touch posted, before the state is read.
        host.step()
        assertEquals(GSYVideoControlView.CURRENT_STATE_PAUSE, video.currentState)
    }

    @Test
    fun aLikeOnAReplyLikesThatReply() {
        val hot = obtainAppKodeinAware().direct.instance<HotSpotsModel>()
        hot.addEvaluate(5, "周末去吃", 105).blockingFirst()
        val comment = server.rows("comments").single { it.s("content") == "周末去吃" }.i("id")
        // User 3 replies to user 5's comment, so the sheet shows two rows: the comment and, under
        // it, the reply.
        hot.addComment(3, 5, comment, "欢迎来店里", 105).blockingFirst()
        val reply = server.rows("comments").single { it.s("content") == "欢迎来店里" }.i("id")
        val detail = openDetail()
        detail.findViewById<View>(R.id.mCommentIv).performClick()
        val comments = detail.findViewById<ExpandableListView>(R.id.mCommentListV)
        assertTrue(host.soon { comments.count == 2 })
        // The reply's row, under its comment, scrolled into view; its heart is tapped.
        comments.setSelection(1)
        val replyRow = host.await {
            (0 until comments.childCount).map { comments.getChildAt(it) }.firstOrNull { it.findText("欢迎来店里") != null }
        }!!
        replyRow.findViewById<View>(R.id.mLoveImageV).performClick()
        assertTrue(host.soon { server.requestCount("Like/addLike") == 1 })
        // The one like stored targets the reply's id, not the comment's.
        assertEquals(listOf(reply), server.rows("likes").map { it.i("target") })
    }
}
