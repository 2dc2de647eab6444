/*
 * Stand-in for HtmlText 1.0.x (not served by any registry reached here). Only the members this project calls: it
 * renders simple HTML with Html.fromHtml into a TextView, loads the images through the {@link HtmlImageLoader}
 * (placeholder first, then the bitmap scaled to the maximum width) and reports image and link clicks.
 */
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Renders an HTML string into a TextView. */
public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(final TextView textView) {
        if (TextUtils.isEmpty(source)) {
            textView.setText("");
            return;
        }
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String url) {
                return loadImage(url, textView);
            }
        };
        Spanned spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);

        final List<String> imageUrls = new ArrayList<>();
        ImageSpan[] imageSpans = ssb.getSpans(0, ssb.length(), ImageSpan.class);
        for (int i = 0; i < imageSpans.length; i++) {
            ImageSpan span = imageSpans[i];
            imageUrls.add(span.getSource());
            final int position = i;
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }
            }, ssb.getSpanStart(span), ssb.getSpanEnd(span), ssb.getSpanFlags(span));
        }
        for (URLSpan span : ssb.getSpans(0, ssb.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            ssb.removeSpan(span);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onLinkClick(widget.getContext(), url);
                    }
                }
            }, start, end, flags);
        }
        textView.setText(ssb);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** A drawable showing the placeholder until the loader delivers the image, then re-laying out the text. */
    private Drawable loadImage(String url, final TextView textView) {
        final SwapDrawable drawable = new SwapDrawable();
        if (imageLoader == null) {
            return drawable;
        }
        final int maxWidth = imageLoader.getMaxWidth();
        drawable.show(imageLoader.getDefaultDrawable(), maxWidth, false);
        imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(final Bitmap bitmap) {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        drawable.show(new BitmapDrawable(textView.getResources(), bitmap), maxWidth,
                                imageLoader.fitWidth());
                        textView.setText(textView.getText());
                    }
                });
            }

            @Override
            public void onLoadFailed() {
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        drawable.show(imageLoader.getErrorDrawable(), maxWidth, false);
                        textView.setText(textView.getText());
                    }
                });
            }
        });
        return drawable;
    }

    private static void onMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Draws whichever drawable it holds now, sized to fit the maximum width (or filling it). */
    private static final class SwapDrawable extends Drawable {
        private Drawable inner;

        void show(Drawable d, int maxWidth, boolean fitWidth) {
            inner = d;
            if (d == null) {
                setBounds(0, 0, 0, 0);
                return;
            }
            int w = Math.max(d.getIntrinsicWidth(), 0);
            int h = Math.max(d.getIntrinsicHeight(), 0);
            if (w > 0 && maxWidth > 0 && (fitWidth || w > maxWidth)) {
                h = Math.round(h * (maxWidth / (float) w));
                w = maxWidth;
            }
            d.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
        }

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            if (inner != null) {
                inner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (inner != null) {
                inner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
