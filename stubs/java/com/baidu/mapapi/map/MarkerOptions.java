/*
 * Stand-in for the Baidu map SDK's MarkerOptions (Baidu's own download, not served by any registry reached here): the description of a marker.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    /** How a marker comes onto the map. The stand-in map shows it at once, and its markers stay where they are put. */
    public enum MarkerAnimateType {
        none, drop, grow, jump
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean flat;
    private MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        if (icon == null) throw new IllegalArgumentException("marker's icon can not be null");
        return new Marker(position, icon);
    }
}
