/*
 * Stand-in for RongCloud IMKit's RongUtils (RongCloud's own download, not served by any registry reached
 * here): size conversion.
 */
package io.rong.imkit.utilities;

import android.content.res.Resources;

public class RongUtils {
    public static int dip2px(float dip) {
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
