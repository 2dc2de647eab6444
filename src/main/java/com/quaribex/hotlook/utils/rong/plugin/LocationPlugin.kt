/*
 * Keeps IMKit's DefaultLocationPlugin behaviour and only swaps in the app's location icon and a
 * fixed Chinese title for the panel.
 */
package com.quaribex.hotlook.utils.rong.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import com.quaribex.hotlook.R

import io.rong.imkit.plugin.DefaultLocationPlugin

class LocationPlugin() : DefaultLocationPlugin() {

    override fun obtainDrawable(context: Context?): Drawable? {
        return context?.getDrawable(R.mipmap.plugin_location)
    }

    override fun obtainTitle(context: Context?): String = "定位"

}
