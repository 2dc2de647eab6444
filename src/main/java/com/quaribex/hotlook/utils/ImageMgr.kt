package com.quaribex.hotlook.utils

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Fresco image helpers.
 */
object ImageMgr {

    /** Shows the image with the given corner radii (px); safe to call off the main thread. */
    fun displayCircleImage(
        url: String?, view: SimpleDraweeView?,
        topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float
    ) {
        if (view == null) return
        view.post {
            view.hierarchy.roundingParams = RoundingParams.fromCornersRadii(topLeft, topRight, bottomRight, bottomLeft)
            view.setImageURI(url)
        }
    }
}
