/*
 * Exercises SplashActivity for a signed-in user whose splash shows an ad from the server's
 * "home/gg" endpoint. splashShowingAd launches the app and waits up to 5 000 ms until the skip
 * button jumpNextBtn is shown. The tests then skip the ad, wait out the countdown, pause during
 * it, tap the ad or make the ad request fail. In each case they check where the app ends
 * (MainActivity, or the advertiser's page) and that the splash finishes. The ad request count is
 * compared with its value before the launch, because earlier tests on the same server add to it.
 */
package com.quaribex.hotlook.startup

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.SplashActivity
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.home.AdsWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The splash shows the merchant ad of a signed-in user; skip it, let it run out, or open it. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() = host.close()

    /** Launches the app and lets the splash run until it shows its ad with the skip button. */
    private fun splashShowingAd(): SplashActivity {
        val splash = host.launch() as SplashActivity
        assertTrue(host.run(5_000) { splash.findViewById<View>(R.id.jumpNextBtn).isShown })
        return splash
    }

    @Test
    fun skippingOrWaitingOutTheAdOpensTheMainScreen() {
        val ads = server.requestCount("home/gg")
        val splash = splashShowingAd()
        // Exactly one ad request is made per launch.
        assertEquals(ads + 1, server.requestCount("home/gg"))

        splash.findViewById<View>(R.id.jumpNextBtn).performClick()
        host.step()
        assertTrue(host.front is MainActivity)
        assertTrue(splash.isFinishing)

        // The second half repeats the start from a clean signed-in device, and this time it waits
        // instead of skipping; 4 500 ms is the window the countdown gets to move on by itself.
        Device.freshInstall()
        Device.signIn()
        val again = splashShowingAd()
        assertTrue(host.run(4_500) { host.front is MainActivity })
        assertTrue(again.isFinishing)
    }

    @Test
    fun pausedDuringTheCountdownTheSplashStillMovesOnByItself() {
        val splash = splashShowingAd()
        host.run(1_000)

        // something covers the splash for a moment, as a call or the notification shade does
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // The instrumentation calls pause and then resume directly, so the splash goes through
        // onPause and onResume while staying the same activity.
        instrumentation.callActivityOnPause(splash)
        host.run(1_000)
        instrumentation.callActivityOnResume(splash)

        assertTrue("the splash stayed after its pause", host.run(5_000) { host.front is MainActivity })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tappingTheAdOpensTheAdvertisersPageAndCountsTheClick() {
        splashShowingAd().findViewById<View>(R.id.mAdsSdv).performClick()
        host.step()

        val page = host.front as AdsWebViewActivity
        // The ad file is served under the server root rather than its "rest/" API path, so that
        // suffix is dropped before the file path is added.
        val adPage = server.baseUrl().removeSuffix("rest/") + "files/ad-1.html"
        assertEquals(adPage, shadowOf(page.findViewById<android.webkit.WebView>(R.id.mWebView)).lastLoadedUrl)
        // The click is counted by a separate "home/ggid" request, compared here as an absolute
        // count of 1.
        assertTrue(host.waitFor { server.requestCount("home/ggid") == 1 })

        page.onBackPressed()
        host.step()
        assertTrue(host.front is MainActivity)
    }

    @Test
    fun withoutAnAdTheSplashGoesStraightToTheMainScreen() {
        // Makes the ad request fail with the message that the test later expects as the latest
        // toast.
        server.failNext("home/gg", 1, "暂无广告")
        val splash = host.launch()

        assertTrue(host.run(5_000) { host.front is MainActivity })
        assertTrue(splash.isFinishing)
        // Without an ad, the skip button is never shown.
        assertTrue(!splash.findViewById<View>(R.id.jumpNextBtn).isShown)
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast())
    }
}
