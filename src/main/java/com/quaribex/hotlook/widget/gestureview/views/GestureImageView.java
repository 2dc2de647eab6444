package com.quaribex.hotlook.widget.gestureview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaribex.hotlook.widget.gestureview.GestureController;

/** An image view that fits its picture and lets the user zoom and pan it (see {@link GestureController}). */
public class GestureImageView extends AppCompatImageView {

    private GestureController controller;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        controller = new GestureController(this);
    }

    public GestureController getController() {
        return controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the controller exists.
        if (controller != null) {
            controller.resetState();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        controller.clampAndApply();
    }
}
