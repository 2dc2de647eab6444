package com.quaribex.hotlook.widget.gestureview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Zoom and pan of one image view: pinch zooms (from the fitted size up to {@link Settings#getMaxZoom()}), a double tap
 * zooms to {@link Settings#getDoubleTapZoom()} at the tapped point or back, a drag pans a zoomed image, and a single
 * tap is the view's click. Inside a ViewPager ({@link #enableScrollInViewPager}) a drag turns the page unless the
 * image is zoomed and can still move that way.
 */
public class GestureController {

    private final ImageView view;
    private final Settings settings = new Settings();
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ViewPager viewPager;

    private float zoom = 1f;
    private float x;
    private float y;

    public GestureController(ImageView imageView) {
        view = imageView;
        scaleDetector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomTo(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return view.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    resetState();
                } else {
                    zoomTo(settings.getDoubleTapZoom(), e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!isZoomed()) {
                    allowPager(true);
                    return false;
                }
                float oldX = x;
                x -= dx;
                y -= dy;
                clampAndApply();
                // Pinned at the left or right edge: the rest of the drag turns the page.
                allowPager(dx != 0 && x == oldX);
                return true;
            }
        });
    }

    public Settings getSettings() {
        return settings;
    }

    /** Lets the pager turn pages while this image is not zoomed (or is dragged past its edge). */
    public void enableScrollInViewPager(ViewPager pager) {
        viewPager = pager;
    }

    public float getZoom() {
        return zoom;
    }

    /** Back to the fitted picture. */
    public void resetState() {
        zoom = 1f;
        x = 0f;
        y = 0f;
        clampAndApply();
    }

    /** Feeds a touch event to the detectors; returns true, as the view takes every gesture. */
    public boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            allowPager(false);
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            allowPager(!isZoomed());
        }
        return true;
    }

    private boolean isZoomed() {
        return zoom > 1.01f;
    }

    private void allowPager(boolean allow) {
        ViewParent parent = view.getParent();
        if (viewPager != null && parent != null) {
            parent.requestDisallowInterceptTouchEvent(!allow);
        }
    }

    private void zoomTo(float newZoom, float focusX, float focusY) {
        newZoom = Math.max(1f, Math.min(newZoom, settings.getMaxZoom()));
        float f = newZoom / zoom;
        // The point under the fingers stays where it is.
        x = focusX - (focusX - x) * f;
        y = focusY - (focusY - y) * f;
        zoom = newZoom;
        clampAndApply();
    }

    /** Keeps the picture over the view (centred where it is smaller) and sets the view's matrix. */
    public void clampAndApply() {
        Drawable d = view.getDrawable();
        int vw = view.getWidth();
        int vh = view.getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float base = Math.min(vw * 1f / d.getIntrinsicWidth(), vh * 1f / d.getIntrinsicHeight());
        float w = d.getIntrinsicWidth() * base;
        float h = d.getIntrinsicHeight() * base;
        float baseDx = (vw - w) / 2f;
        float baseDy = (vh - h) / 2f;
        x = clamp(x, baseDx * zoom, w * zoom, vw);
        y = clamp(y, baseDy * zoom, h * zoom, vh);
        matrix.setScale(base, base);
        matrix.postTranslate(baseDx, baseDy);
        matrix.postScale(zoom, zoom);
        matrix.postTranslate(x, y);
        view.setImageMatrix(matrix);
    }

    /** The shift that puts an image of the given size, starting at start, inside (or centred in) the view. */
    private static float clamp(float shift, float start, float size, int viewSize) {
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        float left = start + shift;
        left = Math.max(viewSize - size, Math.min(0f, left));
        return left - start;
    }

    /** How far the picture may be zoomed. */
    public static class Settings {
        private float maxZoom = 2f;
        private float doubleTapZoom = 2f;

        public Settings setMaxZoom(float maxZoom) {
            this.maxZoom = maxZoom;
            return this;
        }

        public float getMaxZoom() {
            return maxZoom;
        }

        public Settings setDoubleTapZoom(float doubleTapZoom) {
            this.doubleTapZoom = doubleTapZoom;
            return this;
        }

        public float getDoubleTapZoom() {
            return doubleTapZoom;
        }
    }
}
