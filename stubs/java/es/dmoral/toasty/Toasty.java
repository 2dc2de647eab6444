/*
 * Stand-in for Toasty (com.github.GrenderG:Toasty, JitPack only, not served by any registry reached here):
 * styled toasts. This one makes a plain android.widget.Toast with the message; the style (error, success,
 * info, normal) is kept only as the toast's kind.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {

    private static boolean allowQueue = true;
    private static Toast lastToast;

    private Toasty() {
    }

    public static Toast error(Context context, CharSequence message) {
        return custom(context, message);
    }

    public static Toast success(Context context, CharSequence message) {
        return custom(context, message);
    }

    public static Toast info(Context context, CharSequence message) {
        return custom(context, message);
    }

    public static Toast normal(Context context, CharSequence message) {
        return custom(context, message);
    }

    private static Toast custom(Context context, CharSequence message) {
        // Without queueing, a new toast replaces the one still showing.
        if (!allowQueue && lastToast != null) lastToast.cancel();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        lastToast = toast;
        return toast;
    }

    public static class Config {
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
        }
    }
}
