package com.quaribex.hotlook.publish

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.start.AppHost
import org.junit.Assert.assertTrue
import java.io.File

/** Views of type [T] in this view's tree (itself included), in tree order. */
inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

/** This view and all views under it, in tree order. */
fun View.tree(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

/** Whether this view is shown and has a part on screen. */
val View.onScreen: Boolean
    get() = isShown && getGlobalVisibleRect(Rect())

/** The text view on screen in this view's tree whose text is [text], if any. */
fun View.findText(text: String): TextView? = all<TextView>().firstOrNull { it.onScreen && it.text.toString() == text }

/** The text view on screen in this view's tree whose text is [text]. */
fun View.withText(text: String): TextView = requireNotNull(findText(text)) { "no \"$text\" on screen" }

/** The window on top, laid out: the last pop-up or dialog shown over the screens. */
fun AppHost.top(): View {
    step()
    return windows().last()
}

/** Lets main-thread time pass (3 s), then real time for the server, until [done]: for what waits on the server and the screen. */
fun AppHost.soon(done: () -> Boolean): Boolean = run(3_000, done = done)

/** Launches the app, lets it run into the main screen and lets in the answers it asked for at its start (an update offer shows over it). */
fun AppHost.mainScreen(): MainActivity {
    launch()
    assertTrue(run(8_000) { front is MainActivity })
    run(300)
    return front as MainActivity
}

/** Touches a bottom tab of the main screen (the tabs answer a touch, not a click). */
fun MainActivity.touchTab(tab: Int) {
    findViewById<View>(tab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
}

/** A file of the device's gallery. */
fun AppHost.galleryFile(name: String): File =
    File(app.cacheDir, name).apply { writeBytes(("gallery file $name").toByteArray()) }

/** Once the lists on screen under [root] have items, scrolls them an item at a time until [found] gives something. */
fun <T : Any> AppHost.scrollUntil(root: View, found: () -> T?): T {
    run(3_000) { found() != null || root.all<RecyclerView>().any { it.onScreen && it.adapter is BaseQuickAdapter<*, *> && it.items.isNotEmpty() } }
    found()?.let { return it }
    for (list in root.all<RecyclerView>().filter { it.onScreen }) {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            step()
            found()?.let { return it }
        }
    }
    throw AssertionError("not found in the lists")
}

/** The items of an adapter's list (without its header, footer or empty view). */
val RecyclerView.items: List<*>
    get() = (adapter as BaseQuickAdapter<*, *>).data

/** The list item (a direct child of a RecyclerView) that holds this view. */
val View.item: View
    get() = if (parent is RecyclerView) this else (parent as View).item
