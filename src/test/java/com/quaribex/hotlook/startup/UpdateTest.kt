/*
 * Tests the version check that MainActivity makes against "public/getVersion" and the update offer
 * it shows as a DialogFragment tagged "updateDialog". mainScreenAfterVersionCheck waits until
 * MainActivity is in front and the server has seen one more version request than before the
 * launch. It then allows 500 ms more for the offer to appear. The dialog's negative button starts
 * the update. If install permission is already granted, the app starts the download service and
 * then an ACTION_VIEW installer intent through its FileProvider. Otherwise it first opens the
 * unknown-sources settings and downloads after their result. Other tests cover restoring the offer
 * from saved state and not offering the installed version again.
 */
package com.quaribex.hotlook.startup

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The main screen offers a newer version from the server, downloads it and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun signedInDevice() {
        Device.freshInstall()
        Device.signIn()
    }

    @After
    fun leave() = host.close()

    /** Starts the app, runs it into the main screen and until it has asked the server for the latest version. */
    private fun mainScreenAfterVersionCheck(): MainActivity {
        val checks = server.requestCount("public/getVersion")
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity && server.requestCount("public/getVersion") > checks })
        // Lets the offer dialog be added after the version reply arrives.
        host.run(500)
        return host.front as MainActivity
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // Granted before the launch, so the negative button goes straight to the download.
        shadowOf(host.app.packageManager).setCanRequestPackageInstalls(true)
        val main = mainScreenAfterVersionCheck()
        val offer = main.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment
        val dialog = offer.dialog as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The installer intent comes after the download has been saved, as the file check below
        // relies on.
        assertTrue(host.waitFor { host.started.any { it.action == Intent.ACTION_VIEW } })

        // single fails if the download service was started more than once or not at all.
        val download = host.started.single { it.component?.className == "com.garbenor.download.service.DownloadService" }
        // The APK is served from the server root, not from its "rest/" API path.
        assertEquals(server.baseUrl().removeSuffix("rest/") + "files/hotlook.apk", download.getStringExtra("url"))
        val install = host.started.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.quaribex.hotlook.fileprovider", install.data!!.authority)
        assertTrue(install.data!!.path!!.endsWith("hotlook.apk"))
        // the provider's "download" root is the app's external Download folder, where the download was saved
        assertTrue(File(host.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!).length() > 0)
    }

    @Test
    fun theDownloadStartsOnceTheSettingsScreenLetsTheAppInstall() {
        val main = mainScreenAfterVersionCheck()
        val dialog = (main.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).dialog as AlertDialog
        // the update is not forced, so it can be turned down
        assertTrue("no 取消 on the offer", host.texts(dialog.window!!.decorView).contains("取消"))

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        host.step()
        // Without install permission, the button opens this settings screen instead of
        // downloading.
        val settings = host.started.single { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
        shadowOf(host.app.packageManager).setCanRequestPackageInstalls(true)
        // The permission is granted before the result is delivered, so the app's result handling
        // finds installs allowed and goes on to download.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)

        assertTrue("no download after the settings screen", host.waitFor { host.started.any { it.action == Intent.ACTION_VIEW } })
        val download = host.started.single { it.component?.className == "com.garbenor.download.service.DownloadService" }
        assertEquals(server.baseUrl().removeSuffix("rest/") + "files/hotlook.apk", download.getStringExtra("url"))
    }

    @Test
    fun theOfferIsStillThereWhenTheMainScreenIsMadeAgainFromItsSavedState() {
        val main = mainScreenAfterVersionCheck()
        val state = Bundle()
        // The state is saved through the instrumentation, and a second MainActivity is built from
        // the same intent and that state, so the dialog fragment comes back only through the
        // fragment manager's restore.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state)
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state)
        try {
            assertTrue(again.get().supportFragmentManager.findFragmentByTag("updateDialog") is DialogFragment)
        } finally {
            // The rebuilt activity is torn down even if the assertion fails, so it does not
            // outlive the test.
            again.pause().stop().destroy()
        }
    }

    @Test
    fun theSameVersionIsNotOffered() {
        // Set before the launch; the test relies on the server reporting this same version name,
        // so no offer is made.
        shadowOf(host.app.packageManager).getInternalMutablePackageInfo(host.app.packageName).versionName = "2.0.0"

        val main = mainScreenAfterVersionCheck()

        assertNull(main.supportFragmentManager.findFragmentByTag("updateDialog"))
    }
}
