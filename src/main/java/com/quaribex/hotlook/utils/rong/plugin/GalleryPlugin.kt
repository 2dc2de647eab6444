/*
 * Keeps IMKit's ImagePlugin behaviour and only swaps in the app's gallery icon and a fixed Chinese
 * panel title.
 */
package com.quaribex.hotlook.utils.rong.plugin

import android.content.Context
import android.graphics.drawable.Drawable

import com.quaribex.hotlook.R

import io.rong.imkit.plugin.ImagePlugin

class GalleryPlugin() : ImagePlugin() {

    override fun obtainDrawable(context: Context?): Drawable? {
        return context?.getDrawable(R.mipmap.gallery)
    }

    override fun obtainTitle(context: Context?): String = "相册"



}
