/*
 * Stand-in for RongCloud IMKit's AsyncImageView (RongCloud's own download, not served by any registry reached
 * here): an ImageView that loads a picture from a URI (through Glide) and otherwise shows its default picture
 * (the one it was inflated with).
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends ImageView {
    private final Drawable defaultDrawable;

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultDrawable = getDrawable();
    }

    public void setResource(Uri uri) {
        if (uri == null) {
            setDefaultDrawable();
            return;
        }
        Glide.with(this).load(uri).placeholder(defaultDrawable).error(defaultDrawable).into(this);
    }

    public void setDefaultDrawable() {
        Glide.with(this).clear(this);
        setImageDrawable(defaultDrawable);
    }

    public void setLayoutParam(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }
}
