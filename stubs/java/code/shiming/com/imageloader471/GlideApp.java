/*
 * Stand-in for the imageloader471 library's GlideApp (a JitPack library, not served by any registry reached
 * here; its GlideApp is Glide's generated API): hands on to Glide 4.11 (served).
 */
package code.shiming.com.imageloader471;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
