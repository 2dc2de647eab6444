/*
 * Each test starts from a fresh install with a signed-in account and the system property
 * "hotlook.location" set, then launches the app into MainActivity and checks what the app keeps of
 * the device position. The position is read back from two places: the "latorlon" preference string
 * and the row returned by the location DAO. The one AppHost field serves the setup, the tests and
 * leave, which closes it and clears the property so that it does not reach the next test class.
 */
package com.quaribex.hotlook.startup

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in start asks for the location permission, then locates the device or asks to switch location on. */
@RunWith(RobolectricTestRunner::class)
class LocationTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
        // The granted test expects exactly this string back in "latorlon", and 30.25 and 120.16 as
        // lat and lon in the database.
        System.setProperty("hotlook.location", "30.25,120.16")
    }

    @After
    fun leave() {
        host.close()
        System.clearProperty("hotlook.location")
    }

    /** Starts the app and lets the splash (and its ad) run out into the main screen. */
    private fun mainScreen(): MainActivity {
        host.launch()
        // host.run returns false if MainActivity is not in front within 8 000 ms of host time, so
        // the test fails here rather than on the cast below.
        assertTrue(host.run(8_000) { host.front is MainActivity })
        return host.front as MainActivity
    }

    private fun storedLocation() = AppDatabase(host.app).locationDao.queryLocation()

    @Test
    fun grantedWithLocationOnTheDevicePositionIsKept() {
        mainScreen()

        assertTrue(host.waitFor { SPUtils.getInstance().getString("latorlon") == "30.25,120.16" })
        assertTrue(host.waitFor { storedLocation()?.lat == 30.25 })
        assertEquals(120.16, storedLocation()!!.lon, 0.0)
    }

    @Test
    fun withLocationSwitchedOffThePopupLeadsToTheLocationSettings() {
        val locationManager = host.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Switched off before the launch, so location is already off when the app starts.
        shadowOf(locationManager).setLocationEnabled(false)
        mainScreen()

        var popup: View? = null
        assertTrue(host.waitFor {
            popup = host.windows().lastOrNull { it.findViewById<View>(R.id.tv_sure) != null }
            popup != null
        })
        popup!!.findViewById<View>(R.id.tv_sure).performClick()
        host.step()

        assertTrue(host.started.any { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS })
        // Nothing is stored, because the user is sent to the settings instead.
        assertEquals("", SPUtils.getInstance().getString("latorlon"))
    }

    @Test
    fun deniedAnEmptyPositionIsKept() {
        // The host refuses every permission request of this launch.
        host.grant = false
        mainScreen()

        assertTrue(host.waitFor { storedLocation() != null })
        // A refused permission still stores a row, with lat 0.0, while "latorlon" stays empty.
        assertEquals(0.0, storedLocation()!!.lat, 0.0)
        assertEquals("", SPUtils.getInstance().getString("latorlon"))
    }
}
