package com.quaribex.hotlook.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.start.AppHost
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/* What the wallet, same-city and notice tests do on the screen as its user: read texts, tap them, type, pick photos. */

/** Starts the app and opens its Me tab (the seed user must be signed in). */
fun AppHost.openMeTab(): MainActivity {
    launch()
    assertTrue(run(8_000) { front is MainActivity })
    val main = front as MainActivity
    main.findViewById<View>(R.id.mMeTab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    assertTrue(sees("小热"))
    return main
}

/** The windows in front: the front activity's and the dialogs and pop-ups over it, front first. */
fun AppHost.inFront(): List<View> {
    val all = windows()
    return all.drop(maxOf(0, all.indexOf(front?.window?.decorView))).reversed()
}

/** The texts on screen in front, front window first. */
fun AppHost.screen(): List<String> = inFront().flatMap { texts(it) }

/** Lets time pass until [text] is on screen. */
fun AppHost.sees(text: String, clockMs: Long = 5_000): Boolean = run(clockMs) { text in screen() }

/** The text last shown in a toast. */
val toast: String? get() = ShadowToast.getTextOfLatestToast()

/** The view of the front-most window that shows [text] (or has it as its hint), once the app shows it. */
fun AppHost.viewOf(text: String): View {
    fun find(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && (view.text?.toString()?.trim() == text || view.text.isNullOrEmpty() && view.hint?.toString() == text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    return await { inFront().firstNotNullOfOrNull { find(it) } } ?: throw AssertionError("'$text' is not on screen: ${screen()}")
}

/** Taps [text] on screen (the nearest clickable view: the text, its button or its list row); then the app answers. */
fun AppHost.tap(text: String, answer: Boolean = true) {
    var view = viewOf(text)
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    if (answer) step()
}

/** Types [text] into the field whose hint is [hint]. */
fun AppHost.type(hint: String, text: String) {
    (viewOf(hint) as EditText).setText(text)
    step()
}

/** Taps row [position] of [list], scrolled into view. */
fun AppHost.tapRow(list: RecyclerView, position: Int) {
    list.scrollToPosition(position)
    step()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    step()
}

/**
 * Taps [button], which opens the photo gallery for a result, answers as the gallery (these [photos] picked) and lets
 * the screen upload them while it shows its loading dialog.
 */
fun AppHost.pickPhotos(button: String, photos: List<File>) {
    val screen = front!!
    tap(button, answer = false)
    val asked = shadowOf(screen).nextStartedActivityForResult
    shadowOf(app).nextStartedActivity
    val picked = photos.map { LocalMedia().apply { path = it.path; realPath = it.path; mimeType = "image/png" } }
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
    step()
    assertTrue(run(5_000) { ShadowDialog.getLatestDialog()?.isShowing != true })
}

/** A photo file on the device. */
fun AppHost.photo(name: String): File {
    val file = File(app.cacheDir, "$name.png")
    val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
