/*
 * Stand-in for the Baidu map SDK's VIContext (Baidu's own download, not served by any registry reached here):
 * the application context the SDK keeps for its internal classes (set once at SDK start).
 */
package com.baidu.vi;

import android.content.Context;

public class VIContext {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
