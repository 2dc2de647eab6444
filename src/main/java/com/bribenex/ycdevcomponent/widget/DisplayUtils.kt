package com.bribenex.ycdevcomponent.widget

import android.content.Context

/**
 * Screen size in pixels.
 */
object DisplayUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
