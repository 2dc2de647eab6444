/*
 * Stand-in for the imageloader471 library's ImageLoader (a JitPack library, not served by any registry reached
 * here): shows a picture from a URL in an ImageView through Glide 4.11 (served).
 */
package code.shiming.com.imageloader471;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).into(imageView);
    }

    /** As above, showing the placeholder resource while loading and when the load fails. */
    public void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        if (context == null || imageView == null) return;
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
