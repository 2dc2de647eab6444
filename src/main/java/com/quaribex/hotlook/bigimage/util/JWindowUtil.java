package com.quaribex.hotlook.bigimage.util;

import android.content.Context;
import android.util.DisplayMetrics;

/** The size of the window the image browser fills, in pixels. */
public class JWindowUtil {

    public static int getWindowWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Width over height; e.g. 1080 x 1920 gives 0.5625. */
    public static float getWindowScale(Context context) {
        return getWindowWidth(context) * 1.0f / getWindowHeight(context);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
