package com.quaribex.hotlook.utils

import android.content.Context
import android.content.pm.PackageInfo

/**
 * The app's own package facts: its package, its package info and its version name.
 */
object AppUtils {

    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    fun getPackageName(context: Context): String = context.packageName

    /** The version name the app was built with ("" when the package declares none). */
    fun getVersionName(context: Context): String = getPackageInfo(context).versionName ?: ""
}
