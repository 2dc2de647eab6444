/*
 * Stand-in for the Baidu search SDK's PoiSearch (Baidu's own download, not served by any registry reached
 * here): the search of places, an outside service. The stand-in knows no places, so every nearby search is
 * answered, on the main thread, with a result that holds none.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts a search; false when the option lacks its centre or keyword, as the SDK refuses those. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null || option.keyword == null) return false;
        final PoiResult result = new PoiResult(Collections.<PoiInfo>emptyList());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
