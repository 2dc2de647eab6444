/*
 * Stand-in for the Baidu search SDK's PoiResult (Baidu's own download, not served by any registry reached
 * here): the places a POI search found.
 */
package com.baidu.mapapi.search.poi;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = new ArrayList<>(allPoi);
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
