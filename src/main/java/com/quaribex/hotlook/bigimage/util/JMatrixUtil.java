/*
 * Finds the on-screen rectangle an ImageView's drawable fills: the view's visible rectangle is
 * shifted by the image matrix translation and sized by the drawable bounds times the matrix scale.
 */
package com.quaribex.hotlook.bigimage.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class JMatrixUtil {

    /**
     * 获取当前图片的上下左右边框的实际位置
     */
    public static Rect getDrawableBoundsInView(ImageView imageView) {
        // Callers get null when there is no view or no drawable.
        if (null == imageView || imageView.getDrawable() == null) {
            return null;
        }

        Drawable d = imageView.getDrawable();
        Rect bounds = new Rect();
        imageView.getGlobalVisibleRect(bounds);

        // 图片的真实位置
        Rect draws = d.getBounds();
        Matrix matrix = imageView.getImageMatrix();
        float[] values = new float[9];
        if (matrix != null) {
            matrix.getValues(values);
        }
        // 图片左边的x坐标
        bounds.left += (int) values[Matrix.MTRANS_X];

        // 图片上边y坐标
        bounds.top += (int) values[Matrix.MTRANS_Y];

        // 图片显示大小
        bounds.right = (int) (bounds.left + draws.width() * (values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X]));
        bounds.bottom = (int) (bounds.top + draws.height() * (values[Matrix.MSCALE_Y] == 0 ? 1 : values[Matrix.MSCALE_Y]));

        return bounds;
    }
}
