package com.bribenex.ycdevcomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A like / collect heart: a tap toggles it with a short pop, then reports the new state through
 * {@link OnAnimatorEndListener}. With no image set it draws the heart itself, filled red when
 * loved and a grey outline when not; with an image it shows the image's selected state. Java, so
 * that Kotlin callers use both {@code hasLoved = x} and {@code setHasLoved(x)}.
 */
public class LoveImageView extends AppCompatImageView {

    public interface OnAnimatorEndListener {
        void onUpdate(View view, boolean isHasLoved);
    }

    private boolean hasLoved;
    private OnAnimatorEndListener onAnimatorEndListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();

    public LoveImageView(Context context) {
        this(context, null);
    }

    public LoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean getHasLoved() {
        return hasLoved;
    }

    public void setHasLoved(boolean hasLoved) {
        this.hasLoved = hasLoved;
        setSelected(hasLoved);
        invalidate();
    }

    public OnAnimatorEndListener getOnAnimatorEndListener() {
        return onAnimatorEndListener;
    }

    public void setOnAnimatorEndListener(OnAnimatorEndListener listener) {
        onAnimatorEndListener = listener;
    }

    @Override
    public boolean performClick() {
        setHasLoved(!hasLoved);
        animate().scaleX(1.3f).scaleY(1.3f).setDuration(120).withEndAction(() ->
                animate().scaleX(1f).scaleY(1f).setDuration(120).withEndAction(() -> {
                    if (onAnimatorEndListener != null) onAnimatorEndListener.onUpdate(this, hasLoved);
                }));
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            super.onDraw(canvas);
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(w, h) * 0.9f;
        float x = getPaddingLeft() + (w - s) / 2;
        float y = getPaddingTop() + (h - s) / 2;
        heart.reset();
        heart.moveTo(x + s / 2, y + s);
        heart.cubicTo(x - s * 0.1f, y + s * 0.55f, x + s * 0.1f, y - s * 0.05f, x + s / 2, y + s * 0.25f);
        heart.cubicTo(x + s * 0.9f, y - s * 0.05f, x + s * 1.1f, y + s * 0.55f, x + s / 2, y + s);
        paint.setColor(hasLoved ? Color.rgb(240, 64, 64) : Color.GRAY);
        paint.setStyle(hasLoved ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, s / 12));
        canvas.drawPath(heart, paint);
    }
}
