package com.quaribex.hotlook.utils

import android.app.Activity
import com.garbenor.download.DownloadLibrary
import com.garbenor.download.service.ApkDownLoadListener
import com.garbenor.download.utils.Utils
import java.lang.ref.WeakReference

/**
 * Has the next downloaded package installed from this screen: while it is open, [keepPath] gets the package's path and
 * the installer starts with request code 9999; once it is closed, the installer opens from the application. The
 * download library keeps its listener, so the screen is held only weakly.
 */
fun <A : Activity> A.installDownloadedApks(keepPath: A.(String?) -> Unit) {
    val screen = WeakReference(this)
    val appContext = applicationContext
    DownloadLibrary.setApkDownLoadListener(object : ApkDownLoadListener {
        override fun downLoadSuccess(filePath: String?) {
            val activity = screen.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                Utils.installApk(appContext, filePath)
                return
            }
            activity.keepPath(filePath)
            Utils.startInstall(activity, filePath, 9999)
        }
    })
}
