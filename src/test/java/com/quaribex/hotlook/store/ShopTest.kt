package com.quaribex.hotlook.store

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * What the store tests share: a stand-in server of their own for each test, a fresh device, and finding, tapping
 * and reading what the app shows in front (its pop-ups and dialogs first, then the front activity).
 */
abstract class ShopTest {

    protected val host = AppHost()
    protected lateinit var server: StubServer

    @Before
    fun freshDeviceAndServer() {
        server = StubServer.start(0)
        System.setProperty(HotLookApplication.API_URL_PROPERTY, server.baseUrl())
        Device.freshInstall()
    }

    @After
    fun leave() {
        host.close()
        server.stop()
    }

    /** Launches the app into its main screen and touches one of its bottom tabs. */
    protected fun mainTab(tab: Int): MainActivity {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        return touchTab(tab)
    }

    /** Touches a bottom tab of the main screen. */
    protected fun touchTab(tab: Int): MainActivity {
        val main = host.front as MainActivity
        main.findViewById<View>(tab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.run(2_000)
        return main
    }

    /** The windows in front, down to the front activity's. */
    private fun frontWindows(): List<View> {
        val windows = host.windows().reversed()
        val activity = host.front?.window?.decorView
        val end = windows.indexOf(activity)
        return if (end < 0) windows else windows.subList(0, end + 1)
    }

    /** The view in front showing exactly [text], if any. */
    protected fun view(text: String): TextView? = frontWindows().firstNotNullOfOrNull { find(it, text) }

    /** The view in front showing [text], once the app shows it. */
    private fun shown(text: String): View = if (sees(text)) view(text)!! else throw AssertionError("nothing shows $text")

    /** The view within [root] showing exactly [text], if any. */
    protected fun find(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString()?.trim() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row that shows [text]. */
    protected fun row(text: String): View {
        var v: View = shown(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    protected fun shows(text: String) = view(text) != null

    /** Lets the app work (and the server answer) until [done]; false if it never is. */
    protected fun until(done: () -> Boolean) = host.run(15_000, done = done)

    /** Lets the app work until [text] is shown in front. */
    protected fun sees(text: String) = until { shows(text) }

    /** Lets the app work until its latest toast says [text]. */
    protected fun toasted(text: String) = until { toast == text }

    /** Lets the app work until an [A] is in front showing all of [texts]. */
    protected inline fun <reified A : Activity> opens(vararg texts: String) =
        until { host.front is A && texts.all { shows(it) } }

    /** Taps what shows [text] (the clickable view that holds it) and lets the app answer. */
    protected fun tap(text: String) {
        var v: View? = shown(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        host.run(1_500)
    }

    /** Leaves the front activity for the one behind it. */
    protected fun back() {
        host.front!!.finish()
        host.run(500)
    }

    /** Taps a view of the front activity. */
    protected fun click(id: Int) = click(host.front!!.findViewById(id))

    protected fun click(view: View) {
        view.performClick()
        host.run(1_500)
    }

    protected fun text(id: Int): String = host.front!!.findViewById<TextView>(id).text.toString()

    /** Types into a search field and presses the keyboard's search key. */
    protected fun search(id: Int, words: String) {
        val field = host.front!!.findViewById<EditText>(id)
        field.setText(words)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.run(1_500)
    }

    protected val toast: String? get() = ShadowToast.getTextOfLatestToast()

    /** One of the app's own models (its client of the server), for what a test sets up before the app starts. */
    protected inline fun <reified T : Any> model(): T = obtainAppKodeinAware().direct.instance()
}
