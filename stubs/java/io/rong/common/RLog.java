/*
 * Stand-in for RongCloud IMLib's RLog (RongCloud's own download, not served by any registry reached here):
 * the SDK's log, handed on to android.util.Log.
 */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
