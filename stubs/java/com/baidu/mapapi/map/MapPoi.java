/*
 * Stand-in for the Baidu map SDK's MapPoi (Baidu's own download, not served by any registry reached here): a point of interest of the base map. The stand-in map draws no base map, so none is ever tapped.
 */
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
