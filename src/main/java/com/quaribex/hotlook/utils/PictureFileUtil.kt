package com.quaribex.hotlook.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens PictureSelector to pick photos, take one, or pick a video; the result comes back to the activity under the
 * request code (read with `PictureSelector.obtainMultipleResult`).
 */
object PictureFileUtil {

    /** Picks up to [maxSelect] photos from the gallery ([isCrop] is never set by the callers). */
    fun openGalleryPic(activity: Activity, isCrop: Boolean, requestCode: Int, maxSelect: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(maxSelect)
            .isCamera(false)
            .isCompress(true)
            .forResult(requestCode)
    }

    /** Takes one photo with the camera. */
    fun openGalleryCamera(activity: Activity, isCrop: Boolean, requestCode: Int) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .isCompress(true)
            .forResult(requestCode)
    }

    /** Picks one video from the gallery. */
    fun openGalleryVideo(activity: Activity, requestCode: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine)
            .maxSelectNum(1)
            .isCamera(false)
            .forResult(requestCode)
    }

    /** PictureSelector's thumbnails and previews, drawn by Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
