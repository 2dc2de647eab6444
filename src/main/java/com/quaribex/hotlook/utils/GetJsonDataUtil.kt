package com.quaribex.hotlook.utils

import android.content.Context
import java.io.IOException

/** Reads a JSON file bundled in the app's assets. */
class GetJsonDataUtil {

    /** The file's text, or "" when the asset is missing or unreadable. */
    fun getJson(context: Context, fileName: String): String = try {
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}
