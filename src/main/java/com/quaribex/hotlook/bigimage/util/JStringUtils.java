/*
 * Builds a "#AARRGGBB" string for black with the given opacity, clamped to 0..1.
 */
package com.quaribex.hotlook.bigimage.util;

public class JStringUtils {

    /**
     * @param alpha 透明度
     */
    public static String getBlackAlphaBg(float alpha) {
        if (alpha >= 1.0f) {
            alpha = 1.0f;
        }
        if (alpha <= 0.0f) {
            alpha = 0.0f;
        }

        // For example, 0.5 gives 127.5, which truncates to 127, hex "7f", so "#7f000000";
        // one-digit values are zero-padded.
        float tAlpha = alpha * 255;
        String hexStrAlpha = Integer.toHexString((int) tAlpha);
        if (hexStrAlpha.length() == 1) {
            hexStrAlpha = "0" + hexStrAlpha;
        }

        if (hexStrAlpha.length() == 0) {
            hexStrAlpha = "00";
        }
        return "#" + hexStrAlpha + "000000";// 黑色的RGB值
    }
}
