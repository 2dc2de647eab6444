/*
 * Drives PublishDynamicActivity end to end against a StubServer: picked gallery pictures are
 * uploaded, a chosen place fills the place field, and publishing stores a post row that the feed
 * then shows. The private helpers share the one AppHost and are meant to be chained. publishScreen
 * opens the publisher from the main screen, and placeList and pickPictures act on that activity
 * and return the list or grid for later assertions. Each test has its own host and server. @After
 * also clears hotlook.location, which the keyword test sets, so the location it sets does not
 * carry into the next test.
 */
package com.quaribex.hotlook.publish

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity.Companion.LocationEntity
import com.quaribex.hotlook.ui.hotspot.activity.PublishDynamicActivity
import com.quaribex.hotlook.wallet.pickPhotos
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Publish a dynamic with pictures and a place; find that place by POI search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class PublishDynamicTest {

    private val host = AppHost()
    private val server = StubServer.start(0)

    @Before
    fun signedInDevice() {
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() {
        host.close()
        server.stop()
        System.clearProperty("hotlook.location")
    }

    /** Main screen → the feed's publish icon → "发布动态". */
    private fun publishScreen(): PublishDynamicActivity {
        host.mainScreen().findViewById<View>(R.id.mPublishIv).performClick()
        // top() steps first and returns the last window, which is the pop-up the publish icon
        // opened.
        host.top().withText("发布动态").performClick()
        host.step()
        return host.front as PublishDynamicActivity
    }

    /** Taps "添加位置" and waits for the place list; returns the list. */
    private fun PublishDynamicActivity.placeList(): RecyclerView {
        findViewById<View>(R.id.mAddLocationTv).performClick()
        // Waits until the front activity is the place picker and its list has a laid-out child;
        // the ?. chain gives 0 while either is missing.
        assertTrue(host.soon { (host.front as? AddLocationActivity)?.findViewById<RecyclerView>(R.id.mLocationRv)?.childCount ?: 0 > 0 })
        // host.front is now the picker, not the publisher, so the list is taken from it.
        return host.front!!.findViewById(R.id.mLocationRv)
    }

    /** Taps the grid's add tile → "从相册选择", picks these gallery pictures and lets them upload; returns the grid. */
    private fun PublishDynamicActivity.pickPictures(vararg names: String): RecyclerView {
        val grid = findViewById<RecyclerView>(R.id.mPictureRl)
        // While no picture has been added, child 0 is the add tile.
        grid.getChildAt(0).performClick()
        // galleryFile writes each named file into the app's cache dir, and pickPhotos hands those
        // files to the picker opened by the 从相册选择 choice.
        host.pickPhotos("从相册选择", names.map { host.galleryFile(it) })
        return grid
    }

    /**
     * Keeps only the texts of views with the mLocationTitle id, so other texts in the place rows
     * do not count.
     */
    private fun RecyclerView.titles() = all<TextView>().filter { it.id == R.id.mLocationTitle }.map { it.text.toString() }

    @Test
    fun aDynamicWithPicturesAndAPlaceShowsInTheFeed() {
        val publish = publishScreen()
        // Publishing before any picture is added is refused with a toast asking for a picture.
        publish.findViewById<View>(R.id.mRightTitleTv).performClick()
        assertEquals("请您选择图片", ShadowToast.getTextOfLatestToast())

        val grid = publish.pickPictures("sea.png", "sunset.png")
        // Two pictures give two upload requests, and the grid must then hold three children: the
        // two pictures and the add tile.
        assertTrue(host.soon { server.requestCount("upload") == 2 && grid.childCount == 3 })
        publish.findViewById<EditText>(R.id.mAutoStateEtn).setText("周末去深圳湾看海")
        // The first place in the list is the one the assertion below expects to see in the place
        // field.
        publish.placeList().getChildAt(0).performClick()
        host.step()
        assertEquals("科技园地铁站", publish.findViewById<TextView>(R.id.mAddLocationTv).text.toString())

        publish.findViewById<View>(R.id.mRightTitleTv).performClick()
        assertTrue(host.soon { host.windows().any { it.all<TextView>().any { t -> t.text.toString() == "发布成功！" } } })
        // The server rows are read under the server's lock, as every read of its rows here is;
        // single fails unless exactly one post has this text.
        assertEquals("440300", synchronized(server) { server.rows("posts").single { it.s("bt") == "周末去深圳湾看海" }.s("code") })
        host.top().withText("确定").performClick()
        host.step()

        val main = host.front!!
        // Only the shown refresh layouts are refreshed, so the visible feed reloads and can pick
        // up the new post.
        main.window.decorView.all<SmartRefreshLayout>().filter { it.isShown }.forEach { it.autoRefresh() }
        assertTrue(host.soon { host.texts(main.window.decorView).contains("周末去深圳湾看海") })
        val row = main.window.decorView.withText("周末去深圳湾看海").parent as View
        // The feed row must show exactly the two uploaded pictures.
        assertEquals(2, row.findViewById<RecyclerView>(R.id.mImageCollectRv).childCount)
    }

    @Test
    fun aDeletedPictureIsLeftOutOfThePost() {
        val publish = publishScreen()
        val grid = publish.pickPictures("sea.png", "sunset.png")
        assertTrue(host.soon { server.requestCount("upload") == 2 && grid.childCount == 3 })
        // Removes the first tile, sea.png, leaving sunset.png and the add tile.
        grid.getChildAt(0).findViewById<View>(R.id.mDeleteIv).performClick()
        host.step()
        publish.findViewById<EditText>(R.id.mAutoStateEtn).setText("只留日落")
        publish.findViewById<View>(R.id.mRightTitleTv).performClick()
        assertTrue(host.soon { synchronized(server) { server.rows("posts").any { it.s("bt") == "只留日落" } } })
        val pictures = synchronized(server) { server.rows("posts").single { it.s("bt") == "只留日落" }.strs("imgs") }
        // Stored picture names are compared by what follows their last hyphen, so a prefix added
        // on upload is ignored; for example, abc-sunset.png gives sunset.png.
        assertEquals(listOf("sunset.png"), pictures.map { it.substringAfterLast("-") })
    }

    @Test
    fun picturesThatCannotBeUploadedAreTakenOffTheGrid() {
        val publish = publishScreen()
        // Only one upload is made to fail, yet the grid is expected back at a single child once
        // the failure toast shows.
        server.failNext("upload", 1, "存储空间不足")
        val grid = publish.pickPictures("sea.png", "sunset.png")
        assertTrue(host.soon { ShadowToast.getTextOfLatestToast() == "图片上传失败，请重新选择" })
        assertEquals(1, grid.childCount)
    }

    @Test
    fun aPlaceIsFoundByTheTypedKeyword() {
        // at the Window of the World: the eleven Nanshan places and Futian's Civic Centre lie within reach
        System.setProperty("hotlook.location", "22.536,113.973")
        val publish = publishScreen()
        val list = publish.placeList()
        // The count of the first page is kept, so loading more can be shown to grow the list
        // before any search is made.
        val firstPage = list.adapter!!.itemCount
        host.front!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoLoadMore()
        assertTrue(host.soon { list.adapter!!.itemCount > firstPage })

        val search = host.front!!.findViewById<EditText>(R.id.mSearchLocationEtn)
        // A keyword with no match must leave the list empty and show 暂无数据.
        search.setText("没有这个地方")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(host.soon { host.texts(host.front!!.window.decorView).contains("暂无数据") })

        // a full first page for "南山"; the next page is still for "南山" (the one place left), not for the city
        search.setText("南山")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(host.soon { list.items.size == 10 })
        host.front!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).autoLoadMore()
        assertTrue(host.soon { list.items.size > 10 })
        // drop(10) skips the full first page, so only the loaded-more items remain, and these must
        // be exactly the one leftover match.
        assertEquals(listOf("蛇口港"), list.items.drop(10).map { (it as LocationEntity).title })

        search.setText("深圳湾")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until the list has been replaced, that is, until it is not empty and every row
        // title contains the new keyword.
        assertTrue(host.soon { list.titles().isNotEmpty() && list.titles().all { it.contains("深圳湾") } })
        // single fails if the text shows in no row or in several; item climbs to the row so the
        // row is clicked.
        list.all<TextView>().single { it.text.toString() == "深圳湾公园" }.item.performClick()
        host.step()
        // Picking a place closes the picker and returns to the same publisher, whose place field
        // now shows it.
        assertTrue(host.front is PublishDynamicActivity)
        assertEquals("深圳湾公园", publish.findViewById<TextView>(R.id.mAddLocationTv).text.toString())
    }

}
