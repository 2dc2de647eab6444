package com.quaribex.hotlook.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Glide helpers for views whose pages are recycled. */
object GlideUtils {
    /** Cancels the view's pending load and frees its picture, so a recycled view shows nothing stale. */
    @JvmStatic
    fun clear(view: ImageView?) {
        view ?: return
        Glide.with(view.context.applicationContext).clear(view)
    }
}
