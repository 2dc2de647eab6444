/*
 * Stand-in for Koi's view and context extensions (com.mcxiaoke.koi:core, not served by any registry reached
 * here): click listener, soft keyboard and toast helpers.
 */
@file:JvmName("KoiViewExt")

package com.mcxiaoke.koi.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

fun View.onClick(f: (View) -> Unit) {
    setOnClickListener { f(it) }
}

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(view: View) = view.hideSoftKeyboard()

fun View.showSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showSoftKeyboardOf")
fun showSoftKeyboard(view: View) = view.showSoftKeyboard()

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
