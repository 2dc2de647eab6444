package com.garbenor.download.utils;

import android.content.Context;

import com.garbenor.download.DownloadLibrary;

/**
 * The update module's own preferences (the version the app last saw), in the context given to
 * {@link DownloadLibrary#init}.
 */
public class VersionPreferences {
    private static final String NAME = "download_version";

    public static void saveString(String key, String value) {
        DownloadLibrary.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
