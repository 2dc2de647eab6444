package com.quaribex.hotlook.app

import android.content.Intent
import android.os.Looper
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.garbenor.download.DownloadLibrary
import com.garbenor.download.service.ApkDownLoadListener
import com.garbenor.download.service.DownloadService
import com.quaribex.hotlook.start.StandInServerTest
import io.reactivex.Observable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The app starts as the manifest declares it and talks to the stand-in server the setting names. */
@RunWith(RobolectricTestRunner::class)
class HotLookApplicationTest : StandInServerTest() {

    private val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
    private val meModel: MeModel by obtainAppKodeinAware().instance()

    @Test
    fun splashAdComesFromTheConfiguredServer() {
        assertTrue(RuntimeEnvironment.getApplication() is HotLookApplication)

        val (ad, error) = await(hotSpotsModel.getBusinessAds(2))

        assertNull(error)
        assertTrue(ad!!.ggimg, ad.ggimg.startsWith(server.baseUrl().removeSuffix("rest/") + "files/"))
        assertTrue(ad.ggurl.isNotEmpty())
    }

    @Test
    fun serverErrorComesBackWithItsMessageAndIsToasted() {
        server.failNext("home/gg", 1, "no ads today")

        val (ad, error) = await(hotSpotsModel.getBusinessAds(2))

        assertNull(ad)
        assertEquals("no ads today", error!!.message)
        assertEquals("no ads today", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun requestReachesRestHomeGgOnTheLocalServer() {
        val before = server.requestCount("home/gg")

        await(hotSpotsModel.getBusinessAds(2))

        assertEquals(before + 1, server.requestCount("home/gg"))
    }

    @Test
    fun updateApkIsDownloadedToAFileAndHandedOn() {
        val version = await(meModel.getAppVersion()).first!!
        var saved: String? = null
        DownloadLibrary.setApkDownLoadListener(object : ApkDownLoadListener {
            override fun downLoadSuccess(filePath: String) {
                saved = filePath
            }
        })

        val intent = Intent().putExtra("type", 3).putExtra("url", version.url)
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        runMainLooperUntil { saved != null }

        val apk = File(saved!!)
        assertEquals("hotlook.apk", apk.name)
        assertTrue(apk.length() > 0)
    }

    /** Subscribes as the view models do (RxSubscriber after ioToUI) and returns the answer or the error. */
    private fun <T> await(request: Observable<T>): Pair<T?, Throwable?> {
        var result: T? = null
        var error: Throwable? = null
        var done = false
        request.ioToUI().subscribe(object : RxSubscriber<T>() {
            override fun _onNext(t: T) {
                result = t
                done = true
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                error = e
                done = true
            }
        })
        runMainLooperUntil { done }
        return result to error
    }

    private fun runMainLooperUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    companion object {
        @AfterClass
        @JvmStatic
        fun forgetServer() {
            System.clearProperty(HotLookApplication.API_URL_PROPERTY)
        }
    }
}
