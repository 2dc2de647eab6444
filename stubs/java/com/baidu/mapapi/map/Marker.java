/*
 * Stand-in for the Baidu map SDK's Marker (Baidu's own download, not served by any registry reached here): a picture pinned to a point of the map; tapping it tells the map's marker listener.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }
}
