/*
 * Adds a camera entry to a RongExtension chat input panel and sends the captured photo to the
 * current conversation. On click it saves the conversation type and target id and gets a plugin
 * request code. It then opens the PictureSelector camera straight away, or first asks the
 * extension for storage and camera permissions. The permission callback either opens the camera or
 * shows the extension's failure alert. When the camera returns OK, the first captured item is
 * converted to IMKit's LocalMedia and sent with SendImageManager to the saved conversation, so
 * onClick must run before any result arrives.
 */
package com.quaribex.hotlook.utils.rong.plugin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.quaribex.hotlook.R

import io.rong.imkit.RongExtension
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.plugin.IPluginModule
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.model.Conversation

import java.lang.ref.WeakReference

class CameraPlugin() : IPluginModule, IPluginRequestPermissionResultCallback {

    /**
     * Starts at -1 and is set in onClick; openPictureSelector passes it to forResult, so the
     * camera is only opened after onClick has stored a real code.
     */
    var mRequestCode = -1
    var conversationType: Conversation.ConversationType? = null
    var targetId: String? = null

    /**
     * Held weakly so the plugin does not keep the extension alive.
     */
    var mExtension: WeakReference<RongExtension>? = null


    override fun obtainDrawable(context: Context?): Drawable? {
        return context?.getDrawable(R.mipmap.camera)
    }

    /**
     * The title is a fixed Chinese literal rather than a string resource, so it does not follow
     * the device locale.
     */
    override fun obtainTitle(context: Context?): String = "拍照"

    override fun onClick(currentFragment: Fragment, extension: RongExtension?) {
        // A null extension fails here, before any of the plugin's fields change.
        if (null == extension)
            throw NullPointerException()
        conversationType = extension.conversationType
        targetId = extension.targetId
        // The code the extension returns for base value 188 is saved for the camera launch.
        mRequestCode = extension.getPluginRequestCode(188, this)
        mExtension = WeakReference(extension)

        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // If all three permissions are already granted the camera opens at once; otherwise the
        // extension requests them under code 255 and the answer comes back through
        // onRequestPermissionResult.
        if (PermissionCheckUtil.checkPermissions(currentFragment.context, permissions)) {
            openPictureSelector(currentFragment)
        } else {
            extension.requestPermissionForPluginResult(permissions, 255, this)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture or a missing intent returns without sending anything.
        if (resultCode != Activity.RESULT_OK || data == null)
            return
        // Sends nothing if no media comes back; only the first item is sent.
        val localMedia = PictureSelector.obtainMultipleResult(data).firstOrNull()
                ?: return

        // PictureSelector's media entry is copied field by field into the IMKit type that
        // SendImageManager accepts: path, duration, choose mode and MIME type.
        val media = io.rong.imkit.picture.entity.LocalMedia(localMedia.path, localMedia.duration, localMedia.chooseModel, localMedia.mimeType)
        SendImageManager.getInstance().sendImage(conversationType, targetId, media, media.isOriginal, false, 30)
    }

    override fun onRequestPermissionResult(fragment: Fragment, extension: RongExtension, requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        // Re-checks the permissions against the activity instead of reading grantResults; every
        // path returns true.
        if (PermissionCheckUtil.checkPermissions(fragment.activity, permissions)) {
            openPictureSelector(fragment)
        } else {
            // With no attached activity no failure message can be built, so no alert is shown.
            if (null == fragment.activity)
                return true
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.activity, permissions, grantResults))

        }
        return true
    }


    private fun openPictureSelector(currentFragment: Fragment?) {
        // A null or detached fragment has no context, and then nothing is opened.
        if (currentFragment?.context == null)
            return
        // Opens the camera for images only, with compression and free-style cropping and with the
        // bottom controls hidden; the result comes back under mRequestCode.
        PictureSelector.create(currentFragment)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .synOrAsy(true)
                // .glideOverride(160, 160): gone in PictureSelector 2.7, whose image engine sizes the thumbnails
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .previewEggs(true)
                .minimumCompressSize(100)
                .forResult(mRequestCode)
    }

}
