/*
 * Stand-in for JPush's JPushUPSManager (cn.jiguang.sdk:jpush Android SDK, not served by any registry reached
 * here): switching the outside push service on and off for this device. It keeps the switch; no push arrives.
 */
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {
    private static boolean pushOn = true;

    public static void turnOnPush(Context context, UPSTurnCallBack callback) {
        pushOn = true;
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callback) {
        pushOn = false;
    }

    /** The SDK's answer to a switch. */
    public interface UPSTurnCallBack {
        void onResult(TokenResult result);
    }

    /** The SDK's result of a switch. */
    public static class TokenResult {
        public int getReturnCode() {
            return 0;
        }
    }
}
