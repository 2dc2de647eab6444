package com.quaribex.hotlook.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bribenex.ycdevcore.integration.imageloader.ImageConfig
import com.bribenex.ycdevcore.integration.imageloader.ImageLoaderStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The app's image-loading strategy: Glide into image views (Fresco's own views load through Fresco), and
 * Glide to a bitmap for a config's callback.
 */
class GlideImageLoaderStrategy : ImageLoaderStrategy<ImageConfig> {

    override fun loadImage(context: Context, config: ImageConfig) {
        val callBack = config.loaderCallBack ?: return
        Glide.with(context).asBitmap().load(config.url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callBack.onBitmapLoaded(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callBack.onBitmapFailed(errorDrawable ?: ColorDrawable())
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadImage(view: View, config: ImageConfig) {
        when (view) {
            is SimpleDraweeView -> view.setImageURI(config.url)
            is ImageView -> {
                var request = Glide.with(view).load(config.url)
                if (config.placeholder != 0) request = request.placeholder(config.placeholder)
                if (config.errorPic != 0) request = request.error(config.errorPic)
                request.into(view)
            }
            else -> loadImage(view.context, config)
        }
    }

    override fun clear(view: View, config: ImageConfig?) {
        if (view is ImageView && view !is SimpleDraweeView) Glide.with(view).clear(view)
    }
}
