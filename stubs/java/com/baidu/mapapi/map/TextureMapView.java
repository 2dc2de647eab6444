/*
 * Stand-in for the Baidu map SDK's TextureMapView (Baidu's own download, not served by any registry reached
 * here): the map view. With no base map (the tiles come from an outside service) it shows a plain ground, on
 * which it places the markers, the shown info window and the device's position by Web-Mercator projection
 * of the map's centre and zoom. A tap on a marker goes to the map's marker listener; taps, double taps and
 * drags on the ground go to its click, double-click and status listeners. It draws no logo, scale or zoom controls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class TextureMapView extends FrameLayout {
    private static final String STATE_KEY = "com.baidu.mapapi.map.status";

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF5, 0xF1, 0xE8));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                map.clicked(fromScreen(e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                map.doubleClicked(fromScreen(e.getX(), e.getY()));
                return true;
            }

            // One-finger drags are the only gesture that pans the map here, and a drag moves the
            // centre at once. There is no pinch zoom, fling or rotation, all of which the Baidu
            // map view handles.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
                LatLng target = fromScreen(getWidth() / 2f + dx, getHeight() / 2f + dy);
                map.changeStatus(new MapStatusUpdate(target, null),
                        BaiduMap.OnMapStatusChangeListener.REASON_GESTURE);
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return map;
    }

    public LogoPosition getLogoPosition() {
        return logoPosition;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void showScaleControl(boolean show) {
        // the stand-in map draws no scale control
    }

    public void showZoomControls(boolean show) {
        // the stand-in map draws no zoom controls
    }

    public void onResume() {
        // there is no rendering thread to resume
    }

    public void onPause() {
        // the map keeps its state while paused; there is no rendering thread to stop
    }

    public void onDestroy() {
        map.clear();
        removeAllViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.status();
        outState.putDoubleArray(STATE_KEY, new double[]{status.target.latitude, status.target.longitude, status.zoom});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        return gestures.onTouchEvent(event);
    }

    void addMarker(final Marker marker) {
        ImageView markerView = new ImageView(getContext());
        markerView.setImageBitmap(marker.icon.bitmap(getResources()));
        markerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        markerView.setTag(marker);
        addView(markerView, new PinLayoutParams(marker.position, 0));
    }

    void removeMarker(Marker marker) {
        View markerView = findViewWithTag(marker);
        if (markerView != null) removeView(markerView);
    }

    void addInfoWindow(InfoWindow window) {
        if (window.view.getParent() instanceof ViewGroup) ((ViewGroup) window.view.getParent()).removeView(window.view);
        addView(window.view, new PinLayoutParams(window.position, window.yOffset));
    }

    void removeInfoWindow(InfoWindow window) {
        if (window.view.getParent() == this) removeView(window.view);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof PinLayoutParams)) continue;
            PinLayoutParams params = (PinLayoutParams) child.getLayoutParams();
            PointF point = toScreen(params.position);
            int x = Math.round(point.x - child.getMeasuredWidth() / 2f);
            int y = Math.round(point.y + params.yOffset - child.getMeasuredHeight());
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData location = map.myLocation();
        if (location == null) return;
        PointF point = toScreen(new LatLng(location.latitude, location.longitude));
        MyLocationConfiguration configuration = map.myLocationConfiguration();
        float radius = location.accuracy / metresPerPixel(location.latitude);
        if (configuration != null && configuration.accuracyCircleFillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(configuration.accuracyCircleFillColor);
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
        if (configuration != null && configuration.accuracyCircleStrokeColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(configuration.accuracyCircleStrokeColor);
            canvas.drawCircle(point.x, point.y, radius, paint);
        }
        Bitmap icon = configuration == null || configuration.customMarker == null
                ? null : configuration.customMarker.bitmap(getResources());
        if (icon != null) {
            canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight() / 2f, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(point.x, point.y, 8 * getResources().getDisplayMetrics().density, paint);
        }
    }

    /** Pixels across the whole world at the map's zoom (256 dp tiles). */
    private double worldSize() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.status().zoom);
    }

    private float metresPerPixel(double latitude) {
        return (float) (40075016.686 * Math.cos(Math.toRadians(latitude)) / worldSize());
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private PointF toScreen(LatLng point) {
        LatLng centre = map.status().target;
        double size = worldSize();
        double x = (mercatorX(point.longitude) - mercatorX(centre.longitude)) * size + getWidth() / 2.0;
        double y = (mercatorY(point.latitude) - mercatorY(centre.latitude)) * size + getHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    private LatLng fromScreen(float x, float y) {
        LatLng centre = map.status().target;
        double size = worldSize();
        double mx = mercatorX(centre.longitude) + (x - getWidth() / 2.0) / size;
        double my = mercatorY(centre.latitude) + (y - getHeight() / 2.0) / size;
        double longitude = mx * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, longitude);
    }

    /** Where a child of the map is pinned: its bottom centre sits yOffset pixels below the point. */
    private static final class PinLayoutParams extends FrameLayout.LayoutParams {
        final LatLng position;
        final int yOffset;

        PinLayoutParams(LatLng position, int yOffset) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.position = position;
            this.yOffset = yOffset;
        }
    }
}
