/*
 * Walks the app's internal cache folder and, when the platform returns one, its external one.
 * getTotalCacheSize adds up the lengths of the files inside and formats the sum. clearAllCache
 * deletes what each folder holds while keeping the folders themselves.
 */
package com.bribenex.ycdevcomponent.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache (the internal and external cache folders): its size for the settings screen, and
 * clearing it.
 */
object CacheUtils {

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    /**
     * Recurses into folders; a folder whose listing fails counts as 0 bytes.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Bytes as "0.00 KB", "1.25 MB", … */
    private fun formatSize(bytes: Double): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        // Bytes are always divided by 1024 first, so 500 bytes gives 0.49 KB, and 3,145,728 bytes
        // gives 3072, then 3.00 MB.
        var value = bytes / 1024
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + units[unit]
    }
}
