@file:JvmName("DisplayExt")

package com.bribenex.cyextkt

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Screen helpers of the framework: dp to px, the screen size and hiding the soft keyboard. dp values use the
 * system display metrics, so they work without a context (in property initialisers and objects).
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** [dp] in call form: `getDp(10)`. */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/** [dp] as an extension function: `10.getDp()`. */
@JvmName("dpOfInt")
fun Int.getDp(): Int = dp

/** [dp] as an extension property under its getter name: `10.getDp`. */
val Int.getDp: Int
    @JvmName("dpValueOf") get() = dp

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

@JvmName("screenWidthOf")
fun getScreenWidth(fragment: Fragment): Int = fragment.requireContext().getScreenWidth()

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
fun Activity.hideSoftInput() {
    val view: View = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftInputOf")
fun hideSoftInput(activity: Activity) = activity.hideSoftInput()
