package com.quaribex.hotlook.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Opens PictureSelector's gallery or camera for a result: the chosen files come back to the activity's
 * onActivityResult under [requestCode] (read with PictureSelector.obtainMultipleResult).
 */
object PictureFileUtil {

    /** Up to [maxSelectNum] pictures from the gallery (with a camera cell), cropped when [enableCrop]. */
    @JvmStatic
    fun openGalleryPic(activity: Activity, enableCrop: Boolean, requestCode: Int, maxSelectNum: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(maxOf(maxSelectNum, 1))
            .selectionMode(if (maxSelectNum > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(enableCrop)
            .isCompress(true)
            .forResult(requestCode)
    }

    /** One picture taken with the camera, cropped when [enableCrop]. */
    @JvmStatic
    fun openGalleryCamera(activity: Activity, enableCrop: Boolean, requestCode: Int) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .isEnableCrop(enableCrop)
            .isCompress(true)
            .forResult(requestCode)
    }

    /** One video from the gallery. */
    @JvmStatic
    fun openGalleryVideo(activity: Activity, requestCode: Int) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine)
            .maxSelectNum(1)
            .selectionMode(PictureConfig.SINGLE)
            .forResult(requestCode)
    }

    /** PictureSelector draws its thumbnails and previews through Glide. */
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
