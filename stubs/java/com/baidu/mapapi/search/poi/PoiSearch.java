/*
 * Stand-in for the Baidu search SDK's PoiSearch (Baidu's own download, not served by any registry reached
 * here): the search of places, an outside service. The stand-in answers from its own small list of places
 * (around Shenzhen's Nanshan district): those within the option's radius of its centre whose name or address
 * holds the keyword (an empty keyword holds every place), nearest first, ten a page counted from page 1 as this
 * app asks, on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_SIZE = 10;
    private static final Object[][] PLACES = {
            {"南山科技园", "深圳市南山区科苑路", 22.5410, 113.9510},
            {"科技园地铁站", "深圳市南山区深南大道", 22.5407, 113.9530},
            {"深圳大学", "深圳市南山区南海大道3688号", 22.5330, 113.9360},
            {"海岸城购物中心", "深圳市南山区文心五路33号", 22.5170, 113.9360},
            {"深圳湾公园", "深圳市南山区滨海大道", 22.5170, 113.9460},
            {"深圳湾体育中心", "深圳市南山区滨海大道3001号", 22.5200, 113.9430},
            {"世界之窗", "深圳市南山区深南大道9037号", 22.5360, 113.9730},
            {"欢乐谷", "深圳市南山区侨城西街18号", 22.5410, 113.9800},
            {"南头古城", "深圳市南山区南头街道", 22.5420, 113.9210},
            {"蛇口港", "深圳市南山区蛇口望海路", 22.4830, 113.9120},
            {"深圳湾口岸", "深圳市南山区东滨路", 22.5040, 113.9490},
            {"市民中心", "深圳市福田区福中三路", 22.5430, 114.0580},
            {"宝安国际机场", "深圳市宝安区航站四路", 22.6390, 113.8110},
    };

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
        final PoiResult result = new PoiResult(find(option));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    private static List<PoiInfo> find(PoiNearbySearchOption option) {
        final LatLng centre = option.location;
        String keyword = option.keyword.trim();
        List<PoiInfo> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            PoiInfo info = new PoiInfo();
            info.name = (String) place[0];
            info.address = (String) place[1];
            info.location = new LatLng((Double) place[2], (Double) place[3]);
            boolean named = info.name.contains(keyword) || info.address.contains(keyword);
            if (named && metres(centre, info.location) <= option.radius) found.add(info);
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(metres(centre, a.location), metres(centre, b.location));
            }
        });
        int from = Math.max(0, option.pageNum - 1) * PAGE_SIZE;
        if (from >= found.size()) return Collections.emptyList();
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    private static double metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
