/*
 * Stand-in for the Baidu search SDK's PoiIndoorResult (Baidu's own download, not served by any registry reached here):
 * the answer of a search the stand-in PoiSearch is never asked (so it never makes one).
 */
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
    private PoiIndoorResult() {
    }
}
