/*
 * Returns an image's size divided by the window's, along the width when the image's aspect ratio
 * is at least the window scale, else along the height.
 */
package com.quaribex.hotlook.bigimage.util;

import android.content.Context;

import com.quaribex.hotlook.bigimage.beans.JPhotosInfos;

public class JBitmapUtils {

    /**
     * 初始缩放适配比例
     * 若图片较宽则以控件宽为固定大小，按比例扩大/缩小图片
     * 若图片较窄则以控件窄为固定大小。按比例扩大/缩小图片
     */
    public static float getCurrentPicOriginalScale(Context context, JPhotosInfos photosInfos) {
        int w1 = photosInfos.getWidth();
        int h1 = photosInfos.getHeight();
        float imgScale = getImgScale(w1, h1);
        if (imgScale >= JWindowUtil.getWindowScale(context)) { //图片较宽 以控件宽为固定大小，按比例扩大/缩小图片
            return w1 * 1.0f / JWindowUtil.getWindowWidth(context);
        } else { //图片较窄 		以控件窄为固定大小。按比例扩大/缩小图片
            return h1 * 1.0f / JWindowUtil.getWindowHeight(context);
        }
    }

    /**
     * 得到制定图片的宽高比
     */
    public static float getImgScale(float width, float height) {
        // A zero height yields Infinity, or NaN if the width is also zero, since this is float
        // division.
        return width * 1.0f / height;
    }

}
