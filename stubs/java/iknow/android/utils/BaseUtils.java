/*
 * Stand-in for the video-trimmer utils' BaseUtils (iknow.android.utils, JitPack only, not served by any
 * registry reached here): holds the application context for the library's helpers.
 */
package iknow.android.utils;

import android.app.Application;
import android.content.Context;

public class BaseUtils {
    private static Context context;

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("BaseUtils.init(Application) was not called");
        return context;
    }
}
