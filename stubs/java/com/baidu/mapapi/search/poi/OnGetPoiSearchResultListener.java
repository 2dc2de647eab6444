/*
 * Stand-in for the Baidu search SDK's OnGetPoiSearchResultListener (Baidu's own download, not served by any
 * registry reached here): told the answers of a PoiSearch.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
