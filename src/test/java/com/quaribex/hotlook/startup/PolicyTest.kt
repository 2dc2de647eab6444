/*
 * Checks the first-run policy dialog on MainActivity, found by the fragment tag "policydialog".
 * policyDialog counts the server's "Protocol/Protocol" requests before the launch, then waits
 * until the dialog has a view and exactly two more requests were made. It then waits until every
 * child page's WebView has been given HTML, which pages reads back through Robolectric's WebView
 * shadow. Accepting must dismiss the dialog, set "check_protical" and let the app go on to store a
 * position. Declining must finish the activity and leave both preferences empty.
 */
package com.quaribex.hotlook.startup

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On the first run the main screen asks to accept the user agreement and privacy policy. */
@RunWith(RobolectricTestRunner::class)
class PolicyTest : StandInServerTest() {

    private val host = AppHost()

    @Before
    fun freshInstall() = Device.freshInstall()

    @After
    fun leave() = host.close()

    /** Starts the app and runs it until the main screen shows the policy dialog with both pages loaded. */
    private fun policyDialog(): DialogFragment {
        // Request counts add up over the whole class, so only the increase since this launch is
        // compared.
        val pagesBefore = server.requestCount("Protocol/Protocol")
        host.launch()
        var dialog: DialogFragment? = null
        assertTrue(host.run(8_000) {
            dialog = (host.front as? MainActivity)?.supportFragmentManager?.findFragmentByTag("policydialog") as? DialogFragment
            dialog?.view != null && server.requestCount("Protocol/Protocol") == pagesBefore + 2
        })
        host.waitFor { pages(dialog!!).all { it.contains("<") } }
        return dialog!!
    }

    private fun pages(dialog: DialogFragment): List<String> =
        dialog.childFragmentManager.fragments.map {
            // A page whose WebView has no loaded data gives an empty string instead of null.
            shadowOf(it.requireView().findViewById<WebView>(com.mzsoft.hotspots.R.id.mUserPolicyTv)).lastLoadDataWithBaseURL?.data ?: ""
        }

    @Test
    fun acceptingKeepsTheChoiceAndGoesOnToLocateTheDevice() {
        val dialog = policyDialog()
        // The first child page is the privacy policy and the second is the user agreement. Each
        // page's HTML is also the message shown if its assertion fails.
        assertTrue(pages(dialog)[0], pages(dialog)[0].contains("隐私政策"))
        assertTrue(pages(dialog)[1], pages(dialog)[1].contains("用户协议"))

        dialog.requireView().findViewById<View>(R.id.mOK).performClick()
        host.step()

        assertFalse(dialog.isAdded)
        assertTrue(SPUtils.getInstance().getBoolean("check_protical"))
        assertTrue(host.front is MainActivity)
        // The location step runs only after the choice is kept, so a non-empty "latorlon" shows
        // that the app went on.
        assertTrue(host.waitFor { SPUtils.getInstance().getString("latorlon").isNotEmpty() })
    }

    @Test
    fun decliningClosesTheApp() {
        val dialog = policyDialog()
        val main = host.front!!

        dialog.requireView().findViewById<View>(R.id.mCancel).performClick()
        host.step()

        assertTrue(main.isFinishing)
        // Once the main screen finishes, no activity is left in front.
        assertEquals(null, host.front)
        assertFalse(SPUtils.getInstance().getBoolean("check_protical"))
        assertEquals("", SPUtils.getInstance().getString("latorlon"))
    }
}
