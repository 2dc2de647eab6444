/*
 * Receives the loaded bitmap on success, or an error drawable on failure.
 */
package com.bribenex.ycdevcore.integration.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

interface ImageLoaderCallBack {
    fun onBitmapLoaded(bitmap: Bitmap)
    fun onBitmapFailed(errorDrawable: Drawable)
}
