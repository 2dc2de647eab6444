/*
 * Stand-in for the Baidu map SDK's BaiduMap (Baidu's own download, not served by any registry reached here):
 * the state of one map view. It keeps the centre and zoom, the markers and info windows it is given (until
 * cleared) and the device's position, lays them out on its TextureMapView, and tells its listeners of status
 * changes, taps and marker taps. There is no base map (tiles come from an outside service).
 */
package com.baidu.mapapi.map;

import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapDoubleClickListener {
        void onMapDoubleClick(LatLng point);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMapDoubleClickListener doubleClickListener;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(TextureMapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * The change takes effect at once, and the status listener gets its start, change and finish
     * calls one after another before this returns. In the Baidu SDK, this call animates the change
     * over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    /** Shows the device's position; in FOLLOWING and COMPASS mode the map centres on it. */
    public void setMyLocationData(MyLocationData data) {
        if (!myLocationEnabled || data == null) return;
        myLocationData = data;
        MyLocationConfiguration.LocationMode mode = myLocationConfiguration == null
                ? MyLocationConfiguration.LocationMode.NORMAL : myLocationConfiguration.locationMode;
        if (mode != MyLocationConfiguration.LocationMode.NORMAL) {
            changeStatus(new MapStatusUpdate(new LatLng(data.latitude, data.longitude), null),
                    OnMapStatusChangeListener.REASON_API_ANIMATION);
        } else {
            view.invalidate();
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker) view.addMarker((Marker) overlay);
        return overlay;
    }

    /** Shows one info window, in place of the one shown before. */
    public void showInfoWindow(InfoWindow window) {
        if (window == null) return;
        if (infoWindow != null) hideInfoWindow(infoWindow);
        infoWindow = window;
        view.addInfoWindow(window);
    }

    public void hideInfoWindow(InfoWindow window) {
        if (window == null) return;
        view.removeInfoWindow(window);
        if (infoWindow == window) infoWindow = null;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    MapStatus status() {
        return status;
    }

    MyLocationData myLocation() {
        return myLocationEnabled ? myLocationData : null;
    }

    MyLocationConfiguration myLocationConfiguration() {
        return myLocationConfiguration;
    }

    void changeStatus(MapStatusUpdate update, int reason) {
        if (update == null) return;
        MapStatus next = update.applyTo(status);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, reason);
        }
        status = next;
        view.requestLayout();
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(next);
            statusListener.onMapStatusChangeFinish(next);
        }
    }

    void touched(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    void clicked(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    void doubleClicked(LatLng point) {
        if (doubleClickListener != null) doubleClickListener.onMapDoubleClick(point);
        if (uiSettings.isZoomGesturesEnabled()) {
            LatLng target = uiSettings.enlargeCenterWithDoubleClick() ? null : point;
            changeStatus(new MapStatusUpdate(target, Math.min(status.zoom + 1f, 21f)),
                    OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void markerClicked(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }

    /** Removes every marker and the info window shown; the device's position stays. */
    public void clear() {
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) view.removeMarker((Marker) overlay);
        }
        overlays.clear();
        if (infoWindow != null) hideInfoWindow(infoWindow);
    }
}
