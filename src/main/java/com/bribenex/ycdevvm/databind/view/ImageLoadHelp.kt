package com.bribenex.ycdevvm.databind.view

import android.view.View
import com.bribenex.ycdevcore.integration.imageloader.ImageConfig
import com.bribenex.ycdevcore.integration.imageloader.ImageLoader
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import org.kodein.di.generic.instance

object ImageLoadHelp {

    /**
     * Shared entry point for loading an image into any view with the given config, so callers need
     * no loader reference of their own.
     */
    fun loadImage(view: View, imageConfig: ImageConfig) {
        // The loader is resolved from the application's Kodein container on each call
        val imageLoader: ImageLoader by obtainAppKodeinAware().instance()
        imageLoader.loadImage(view, imageConfig)
    }
}
