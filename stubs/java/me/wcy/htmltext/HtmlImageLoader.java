/*
 * Stand-in for HtmlText 1.0.x HtmlImageLoader (not served by any registry reached here). Only the members this
 * project calls.
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Loads the images of an HTML text for {@link HtmlText}. */
public interface HtmlImageLoader {
    /** Loads an image and reports it through the callback. */
    void loadImage(String url, Callback callback);

    /** Shown while an image loads. */
    Drawable getDefaultDrawable();

    /** Shown when an image fails. */
    Drawable getErrorDrawable();

    /** The widest an image may be, in pixels. */
    int getMaxWidth();

    /** Whether every image is scaled to {@link #getMaxWidth()}. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
