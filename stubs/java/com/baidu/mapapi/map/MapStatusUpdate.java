/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (Baidu's own download, not served by any registry reached here): a change of centre and/or zoom to apply to a map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The status after this change; what the change leaves out stays as it was. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom);
    }
}
