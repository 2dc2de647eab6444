/*
 * Stand-in for the Baidu search SDK's PoiInfo (Baidu's own download, not served by any registry reached here):
 * one place found by a POI search.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
