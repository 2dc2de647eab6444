/*
 * Stand-in for the Baidu search SDK's PoiDetailSearchResult (Baidu's own download, not served by any registry reached here):
 * the answer of a search the stand-in PoiSearch is never asked (so it never makes one).
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
    private PoiDetailSearchResult() {
    }
}
