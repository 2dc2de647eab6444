/*
 * Stand-in for the Baidu map SDK's SDKInitializer (Baidu's own download, not served by any registry reached
 * here): an outside maps/location service. It records the context and the coordinate type.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
