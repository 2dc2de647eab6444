/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush Android SDK, not served by any registry reached
 * here): an outside push service. It records the debug switch, the initialising context and the device's alias;
 * no push arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Names this device for pushes (sequence numbers the request, as the SDK's callback would report). */
    public static void setAlias(Context ctx, int sequence, String name) {
        alias = name;
    }
}
