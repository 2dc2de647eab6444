/*
 * Stand-in for CameraLibrary's LogUtil (cjt2325:cameralibrary, not served by any registry reached here): a
 * debug log helper, handed on to android.util.Log.
 */
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String DEFAULT_TAG = "CJT";

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
