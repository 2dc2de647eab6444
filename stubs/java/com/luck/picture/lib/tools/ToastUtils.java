/*
 * Stand-in for PictureSelector 2.x com.luck.picture.lib.tools.ToastUtils (the 2.5 API the project calls is not
 * served by any registry reached here). Only the member this project calls: a short toast.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void s(Context context, String s) {
        Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }
}
