/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (Baidu's own download, not served by any registry reached here): the picture of a marker, from a bitmap or a resource.
 */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The picture, decoded from its resource on first use. */
    Bitmap bitmap(Resources resources) {
        if (bitmap == null && resourceId != 0) bitmap = BitmapFactory.decodeResource(resources, resourceId);
        return bitmap;
    }
}
