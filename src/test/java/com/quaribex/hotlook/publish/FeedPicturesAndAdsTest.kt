/*
 * Runs the app under Robolectric against its own StubServer and checks two feed paths: a
 * three-picture post opens in the full-screen browser and swipes, and the feed's advert opens its
 * page while the server counts the click. The first test seeds its post through the app's
 * HotSpotsModel rather than the UI. The second relies on whatever advert the feed already loads.
 * JUnit builds a new instance per test, so each test has its own AppHost and server. The @Before
 * points the app at that server before the fresh install and sign-in, and the @After closes the
 * host before stopping the server.
 */
package com.quaribex.hotlook.publish

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.ui.home.AdsWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** View a post's pictures full screen and swipe between them; open a business advert from the feed. */
@RunWith(RobolectricTestRunner::class)
class FeedPicturesAndAdsTest {

    private val host = AppHost()
    /**
     * Started as the instance is built, so signedInDevice can already read its base URL.
     */
    private val server = StubServer.start(0)
    private lateinit var user: UserEntity
    private val files by lazy { server.baseUrl().removeSuffix("rest/") + "files/" }

    @Before
    fun signedInDevice() {
        // Set before the install and sign-in steps, so everything after it sees this test's server
        // URL.
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
        user = Device.signIn()
    }

    @After
    fun leave() {
        host.close()
        server.stop()
    }

    @Test
    fun aPostsPicturesOpenFullScreenAndSwipe() {
        val hotSpots: HotSpotsModel = obtainAppKodeinAware().direct.instance()
        // blockingFirst waits for the model's first answer, so the post exists on the server
        // before the main screen loads the feed.
        hotSpots.addDynamic("", user.id!!, "三张海边照片", "", 0.0, 0.0, "${files}p1.png,${files}p2.png,${files}p3.png").blockingFirst()
        val feed = host.mainScreen().window.decorView

        // The returned text is the post's body; its parent is the row part that holds the picture
        // list, whose second tile is tapped.
        val row = host.scrollUntil(feed) { feed.findText("三张海边照片") }
        (row.parent as View).findViewById<RecyclerView>(R.id.mImageCollectRv).getChildAt(1).performClick()
        host.step()

        val browser = host.front as JBrowseImgActivity
        val pager = browser.findViewById<ViewPager>(R.id.mViewPager)
        assertEquals(1, pager.currentItem)
        assertTrue(browser.window.decorView.all<TextView>().any { it.text.toString() == "2/3" })
        // The page is changed directly on the pager; step lets the counter text follow it to 3/3.
        pager.currentItem = 2
        host.step()
        assertTrue(browser.window.decorView.all<TextView>().any { it.text.toString() == "3/3" })

        // A tap on a picture is expected to leave the browser within one second of main-thread
        // time.
        pager.getChildAt(0).performClick()
        assertTrue(host.run(1_000) { host.front !is JBrowseImgActivity })
    }

    @Test
    fun theFeedsAdvertOpensTheAdvertisersPageAndCountsTheClick() {
        val feed = host.mainScreen().window.decorView
        // The advert is a picture with no text, so it is found by its view id among the views on
        // screen; item then climbs to its list row, which takes the click.
        val ad = host.scrollUntil(feed) { feed.all<View>().firstOrNull { it.onScreen && it.id == R.id.mAdsSdv } }
        ad.item.performClick()
        host.step()

        val page = host.front as AdsWebViewActivity
        assertEquals("${files}ad-5.html", shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl)
        // soon is used because the click is counted by a request to home/ggid that may arrive
        // after the page is already open.
        assertTrue(host.soon { server.requestCount("home/ggid") == 1 })
    }

}
