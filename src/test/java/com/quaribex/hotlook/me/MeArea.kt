package com.quaribex.hotlook.me

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.app.HotLookApplication
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.Device
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** The user's part in the me area: the Me tab reached from the app's start, and finding, tapping and typing on screen. */
class MeArea(val host: AppHost = AppHost()) {

    /** A stand-in server of the test's own, which the app is pointed at. */
    val server: StubServer = StubServer.start(0).also { System.setProperty(HotLookApplication.API_URL_PROPERTY, it.baseUrl()) }

    /** Leaves the device and stops the server. */
    fun close() {
        host.close()
        server.stop()
    }

    /**
     * A fresh install with the seed user signed in, launched and on the Me tab once it shows the user's name and the
     * tab's other answers (the sign state behind 签到 among them) are in.
     */
    fun meTab(nickname: String = "小热"): MainActivity {
        Device.freshInstall()
        Device.signIn()
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        val main = host.front as MainActivity
        main.findViewById<View>(R.id.mMeTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(until { shows(nickname) })
        host.run(300)
        return main
    }

    /**
     * Lets the app run (main-thread time and the network) until [done] while no list of the screen in front is
     * refreshing (the screens behind are stopped: their lists hear that a refresh ended only when they come back): at
     * most [ms] of clock, then real time for the server alone.
     */
    fun until(ms: Long = 6_000, done: () -> Boolean): Boolean {
        val front = { host.front?.window?.decorView?.let { all(it) }.orEmpty() }
        val settled = { done() && front().none { it is SmartRefreshLayout && it.isRefreshing } }
        return host.run(ms, 50, done = settled)
    }

    /** The user takes a second (buttons and pickers that take one tap a second count it on both clocks). */
    fun pause() {
        Thread.sleep(1_000)
        host.run(1_000)
    }

    /** The app's windows, front first. */
    private fun windows() = host.windows().reversed()

    fun shows(text: String) = windows().any { w -> host.texts(w).any { it == text } }

    fun showsPart(text: String) = windows().any { w -> host.texts(w).any { it.contains(text) } }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The shown view with that id in the front-most window that has one, once there is one. */
    fun <T : View> view(id: Int): T = host.await { windows().firstNotNullOfOrNull { w -> find(w) { it.id == id } as T? } }
        ?: throw AssertionError("no view ${host.app.resources.getResourceEntryName(id)} on screen")

    /** The shown text view with exactly that text in the front-most window that shows it, once one does. */
    fun text(text: String): TextView = host.await { windows().firstNotNullOfOrNull { w -> find(w) { it is TextView && it.text?.toString()?.trim() == text } as TextView? } }
        ?: throw AssertionError("'$text' not on screen; front shows ${windows().firstOrNull()?.let { host.texts(it) }}")

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps what shows that text (or the nearest ancestor that reacts to taps) and lets the app answer. */
    fun tap(text: String) = tap(text(text))

    fun tap(id: Int) = tap(view<View>(id))

    fun tap(v: View) {
        val target = generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.isClickable }
            ?: throw AssertionError("nothing reacts to a tap on $v")
        target.performClick()
        host.step()
    }

    /** The list row (a recycler view's item) that shows that text. */
    fun row(text: String): View {
        var v: View = text(text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** How many views with that id are on screen. */
    fun count(id: Int) = windows().sumOf { w -> count(w) { it.id == id } }

    private fun count(v: View, test: (View) -> Boolean): Int =
        if (!v.isShown || !v.getGlobalVisibleRect(Rect())) 0
        else (if (test(v)) 1 else 0) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it), test) } } ?: 0)

    /** Taps a view without letting the app answer yet (the screen it opens is one the test plays itself). */
    fun press(id: Int) = assertTrue(view<View>(id).performClick())

    /** Taps a tab and lets its pager scroll to the page (a pager moves as the screen is drawn, which nothing does here). */
    fun tab(title: String) {
        tap(title)
        repeat(2) {
            host.run(600)
            windows().forEach { w -> all(w).filterIsInstance<ViewPager>().forEach { it.computeScroll() } }
        }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Types into a field as the keyboard does. */
    fun type(id: Int, text: String) {
        view<TextView>(id).apply { requestFocus(); setText(text) }
        host.step()
    }

    /** Types into the field that shows that hint. */
    fun fill(hint: String, text: String) {
        val field = windows().firstNotNullOfOrNull { w -> find(w) { it is EditText && it.hint?.toString() == hint } as EditText? }
            ?: throw AssertionError("no field '$hint' on screen")
        field.requestFocus()
        field.setText(text)
        host.step()
    }

    /** Types into a field and presses the keyboard's action key (done, search, …). */
    fun enter(id: Int, text: String, action: Int) {
        type(id, text)
        view<TextView>(id).onEditorAction(action)
        host.step()
    }

    /** Turns the wheels of the picker on screen to these values (as shown) and confirms. */
    fun pick(vararg values: String) {
        for (value in values) {
            val wheel = windows().firstNotNullOfOrNull { w -> find(w) { it is NumberPicker && value in it.displayedValues.orEmpty() } as NumberPicker? }
                ?: throw AssertionError("no wheel shows $value")
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(wheel, wheel.displayedValues.indexOf(value), true)
        }
        tap("确认")
    }

    /**
     * Plays the picture picker the app opened from [screen]: a picture taken on the device comes back as PictureSelector
     * returns it; then waits, as the user does, until the screen's progress dialog of sending it is gone.
     */
    fun pickPicture(screen: Activity, name: String) {
        val shown = host.windows().size
        val asked = shadowOf(host.app).nextStartedActivity ?: throw AssertionError("no picker opened")
        val file = File(host.app.filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = file.path; realPath = file.path; androidQToPath = file.path; mimeType = "image/png" }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        host.step()
        assertTrue("the picture is still being sent", until { host.windows().size <= shown })
    }
}
