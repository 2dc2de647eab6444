/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush Android SDK, not served by any registry reached
 * here): an outside push service. It records the debug switch and the initialising context; no push arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
