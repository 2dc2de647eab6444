package com.quaribex.hotlook.login

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.quaribex.hotlook.start.StandInServerTest
import com.quaribex.hotlook.ui.WebViewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** What the login and account tests share: a fresh device, the stand-in server, and a user's taps and typing. */
abstract class LoginScreens : StandInServerTest() {

    protected val host = AppHost()

    @Before
    fun freshInstall() = Device.freshInstall()

    @After
    fun leave() = host.close()

    /** Starts the app and runs it into the main screen. */
    protected fun mainScreen(): MainActivity {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        return host.front as MainActivity
    }

    protected fun Activity.touch(id: Int) {
        findViewById<View>(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.step()
    }

    protected fun Activity.tap(id: Int) = findViewById<View>(id).tapped()

    protected fun View.tapped() {
        assertTrue(performClick())
        host.step()
    }

    protected fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        host.step()
    }

    protected inline fun <reified T : Activity> next(): T {
        assertTrue("${host.front} in front", host.waitFor { host.front is T })
        return host.front as T
    }

    protected fun toasted(text: String) = host.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** Types [code] (by default the one the server last sent to [phone]) into a screen's code boxes. */
    protected fun Activity.enterCode(phone: String, code: String? = null) {
        assertTrue(host.waitFor { server.smsCode(phone) != null })
        val boxes = findViewById<ViewGroup>(R.id.mPhoneCode)
        val field = (0 until boxes.childCount).map { boxes.getChildAt(it) }.filterIsInstance<EditText>().single()
        field.setText(code ?: server.smsCode(phone))
        host.step()
    }

    /** A code that is not the one the server last sent to [phone]. */
    protected fun wrongCode(phone: String) = if (server.smsCode(phone) == "0000") "1111" else "0000"

    protected fun storedUser() = AppDatabase(RuntimeEnvironment.getApplication()).getUserDao().queryUserInfo()

    /** The main screen in front, once it knows the user; its Me tab then shows [text]. */
    protected fun meTabShows(text: String): Boolean {
        val main = next<MainActivity>()
        host.run(500)
        main.touch(R.id.mMeTab)
        return host.run(3_000) { host.texts(main.window.decorView).contains(text) }
    }

    /** The web screen in front shows the server's page, which holds [text]; back leaves it. */
    protected fun webPageShows(text: String) {
        val page = next<WebViewActivity>()
        val url = shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl()))
        assertTrue(URL(url).readText().contains(text))
        page.onBackPressed()
        host.step()
    }
}
