package com.quaribex.hotlook.water

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.start.AppHost
import com.quaribex.hotlook.start.StandInServerTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A test class whose app runs against one stand-in server (on a tall screen, lists show whole), with the taps its tests share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
abstract class ServerTest : StandInServerTest() {

    protected val host = AppHost()

    @After
    fun leave() = host.close()

    /** Starts the app and lets it run into the main screen, then touches a bottom tab. */
    protected fun mainTab(tab: Int): MainActivity {
        host.launch()
        assertTrue(host.run(8_000) { host.front is MainActivity })
        val main = host.front as MainActivity
        main.findViewById<View>(tab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        host.step()
        return main
    }

    /** Lets main-thread time pass, with real time for the network, until [done] (at most 20 s of the clock). */
    protected fun until(done: () -> Boolean) = host.run(20_000, 100, done = done)

    /** The shown text view saying exactly [text], front window first. */
    protected fun find(text: String): TextView? {
        fun View.find(): TextView? = when {
            this is TextView && isShown && this.text.toString() == text -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        return host.windows().reversed().firstNotNullOfOrNull { it.find() }
    }

    /** Waits for [text] and taps it, or the list row or button that holds it. */
    protected fun tap(text: String) {
        assertTrue("\"$text\" not shown", soon { find(text) != null })
        var view: View = find(text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        host.step()
    }

    /** The view and all views inside it. */
    protected fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** True once [done]: a list's refresh starts after a moment of clock, then waits for the server. */
    protected fun soon(done: () -> Boolean) = host.run(500, done = done)

    /** True once all [texts] are on screen. */
    protected fun shows(vararg texts: String) = soon { texts.all { find(it) != null } }

}
