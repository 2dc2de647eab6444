/*
 * Walks the video publishing path from the small-video tab. The trimmer lists the device's videos,
 * and choosing one opens a trimmer on it. 下一步 uploads and opens PublishVideoActivity, and
 * publishing stores a post that then shows under my publications. The device's videos come from
 * DeviceVideos, a ContentProvider registered for MediaStore's authority, whose shared paths list
 * @Before fills. For each path, Robolectric's media shadows get a video track and a frame.
 * trimmerOf needs the main screen to be up first, and the failure test arms failNext only after
 * the trimmer is open.
 */
package com.quaribex.hotlook.publish

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity
import com.quaribex.hotlook.ui.me.activity.MyPublishActivity
import com.quaribex.hotlook.ui.smallvideo.activity.PublishVideoActivity
import com.quaribex.hotlook.ui.videoedit.features.trim.VideoTrimmerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import com.quaribex.hotlook.ui.other.activity.SmallVideoListActivity as UserVideosActivity

/** Pick a video of the device, trim it, publish it with a title and a place; it then shows among my videos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class PublishVideoTest {

    private val host = AppHost()
    private val server = StubServer.start(0)

    /** The device's media store, listing its videos. */
    class DeviceVideos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Video.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        // Every query, whatever its uri, projection, selection or order, is answered from this
        // shared list as a one-column DATA cursor; the list is cleared in @Before so paths from an
        // earlier test do not pile up.
        companion object {
            val paths = mutableListOf<String>()
        }
    }

    @Before
    fun deviceWithVideos() {
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
        Device.signIn()
        DeviceVideos.paths.clear()
        for (name in listOf("beach.mp4", "sunset.mp4")) {
            val video = host.galleryFile(name)
            DeviceVideos.paths += video.path
            // Registers a 320×240 AVC track for the path, with the file's bytes as its data, so a
            // MediaExtractor set on that path finds a video track.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.path), MediaFormat.createVideoFormat("video/avc", 320, 240), video.readBytes())
            // Gives the path a 32×24 frame at time 0, so a MediaMetadataRetriever on it can return
            // a bitmap.
            ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888))
        }
        // Registered only after the paths and shadows are in place, so the provider's first query
        // already lists both videos.
        Robolectric.setupContentProvider(DeviceVideos::class.java, MediaStore.AUTHORITY)
    }

    /** Small-video tab → publish → the device's videos → [video]: the trimmer on it. */
    private fun AppHost.trimmerOf(main: MainActivity, video: String): View {
        main.touchTab(R.id.mSmallVideoTab)
        // One second of main-thread time lets the tab's content come up before its publish button
        // is used.
        run(1_000)
        main.findViewById<View>(R.id.mPublishBtn).performClick()
        assertTrue(soon { front is VideoTrimmerActivity })
        val videos = front!!.window.decorView
        assertTrue(soon { texts(videos).containsAll(listOf("beach.mp4", "sunset.mp4")) })
        videos.withText(video).performClick()
        // The chosen video opens the same activity type again, so a decor view other than the
        // list's is what tells the trimmer apart from the picker.
        assertTrue(soon { front is VideoTrimmerActivity && front!!.window.decorView !== videos })
        return front!!.window.decorView
    }

    @After
    fun leave() {
        host.close()
        server.stop()
    }

    @Test
    fun aPickedVideoIsTrimmedUploadedPublishedAndShownAmongMyVideos() {
        val main = host.mainScreen()
        host.trimmerOf(main, "sunset.mp4").withText("下一步").performClick()
        assertTrue(host.soon { host.front is PublishVideoActivity })
        val publish = host.front as PublishVideoActivity
        // Two upload requests are expected by the time the publisher is open.
        assertTrue(host.soon { server.requestCount("upload") == 2 })

        // The first publish is made with no title and must be refused with a toast.
        publish.findViewById<View>(R.id.mPublishBtn).performClick()
        host.step()
        assertEquals("标题的内容不能为空", ShadowToast.getTextOfLatestToast())
        publish.findViewById<View>(R.id.mTitleLl).performClick()
        // The title is typed into the first edit text of the top window and confirmed with the
        // done action.
        host.top().all<EditText>().first().apply {
            setText("海边日落")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        publish.findViewById<View>(R.id.mLocationLl).performClick()
        assertTrue(host.soon { host.front?.findViewById<RecyclerView>(R.id.mLocationRv)?.childCount ?: 0 > 0 })
        (host.front as AddLocationActivity).findViewById<RecyclerView>(R.id.mLocationRv).getChildAt(0).performClick()
        host.step()
        assertEquals("科技园地铁站", publish.findViewById<TextView>(R.id.mLocationTv).text.toString())
        host.run(1_000)
        publish.findViewById<View>(R.id.mPublishBtn).performClick()
        assertTrue(host.soon { host.windows().any { it.all<TextView>().any { t -> t.text.toString() == "发布成功！" } } })
        host.top().withText("确定").performClick()
        host.step()

        main.touchTab(R.id.mMeTab)
        assertTrue(host.soon { host.texts(main.window.decorView).contains("我的发布") })
        main.window.decorView.withText("我的发布").item.performClick()
        host.step()
        val mine = host.front as MyPublishActivity
        // Switches my publications to its second page without animation.
        mine.window.decorView.all<ViewPager>().first { it.id == R.id.mViewPager }.setCurrentItem(1, false)
        // The shown list with exactly one item is taken as the list of my videos; tapping its
        // first row must open the user's video list.
        assertTrue(host.soon { mine.window.decorView.all<RecyclerView>().any { it.isShown && it.items.size == 1 } })
        mine.window.decorView.all<RecyclerView>().first { it.isShown && it.items.size == 1 }.getChildAt(0).performClick()
        assertTrue(host.soon { host.front is UserVideosActivity })
        assertEquals("海边日落", host.front!!.window.decorView.all<TextView>().first { it.id == R.id.mTitleTv }.text.toString())
    }

    @Test
    fun aVideoThatCannotBeUploadedStaysInTheTrimmer() {
        val trimmer = host.trimmerOf(host.mainScreen(), "beach.mp4")
        // Armed only after the trimmer is open, so the upload started by 下一步 is the one that
        // fails.
        server.failNext("upload", 1, "存储空间不足")
        trimmer.withText("下一步").performClick()
        assertTrue(host.soon { ShadowToast.getTextOfLatestToast() == "视频上传失败" })
        assertTrue(host.front is VideoTrimmerActivity)
        // After the failed upload no addXSP request reaches the server.
        assertEquals(0, server.requestCount("addXSP"))
    }
}
