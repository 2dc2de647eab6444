package com.quaribex.hotlook.viewmodel.hotspots

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.quaribex.hotlook.start.StandInServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash screen's view model, driven as SplashActivity's lifecycle drives it. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest : StandInServerTest() {

    /** Creates the view model's screen and returns what onAdsData carried, once it carried something. */
    private fun adsOnCreate(): List<BusinessAdsBean?> {
        val viewModel = SplashViewModel(RuntimeEnvironment.getApplication())
        val screen = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val seen = mutableListOf<BusinessAdsBean?>()
        viewModel.onAdsData.observeForever { seen.add(it) }
        screen.registry.addObserver(viewModel)
        screen.registry.currentState = Lifecycle.State.CREATED
        val end = System.currentTimeMillis() + 10_000
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return seen
    }

    @Test
    fun splashGetsTheMerchantAdOfItsSlot() {
        val ad = adsOnCreate().single()!!
        assertEquals(1, ad.id)
        assertEquals(server.baseUrl().removeSuffix("rest/") + "files/ad-1.png", ad.ggimg)
    }

    @Test
    fun aFailedAdRequestStillAnswersWithNull() {
        server.failNext("home/gg", 1, "no ad")
        assertNull(adsOnCreate().single())
    }
}
