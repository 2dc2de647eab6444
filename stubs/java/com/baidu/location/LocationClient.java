/*
 * Stand-in for the Baidu location SDK's LocationClient (Baidu's own download, not served by any registry
 * reached here): the device's position. There is no positioning service here, so each start() hands the
 * listeners one fix taken from the system property "hotlook.location" ("lat,lon", in the coordinate type the
 * app asks for), or a fixed point in Shenzhen when it is unset, on the main thread. The fix's city (name and
 * code) is the one of its own small table of city centres that lies nearest to it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String PROPERTY = "hotlook.location";
    private static final double DEFAULT_LATITUDE = 22.5405;
    private static final double DEFAULT_LONGITUDE = 113.9520;
    private static final Object[][] CITIES = {
            {"北京市", "110100", 39.904, 116.407},
            {"上海市", "310100", 31.230, 121.474},
            {"广州市", "440100", 23.129, 113.264},
            {"深圳市", "440300", 22.543, 114.058},
            {"杭州市", "330100", 30.274, 120.155},
            {"成都市", "510100", 30.573, 104.066},
    };

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        // one process-wide positioning source; the context is not needed for it
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        final BDLocation location = currentLocation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation currentLocation() {
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        String setting = System.getProperty(PROPERTY);
        if (setting != null) {
            String[] parts = setting.split(",");
            if (parts.length == 2) {
                try {
                    latitude = Double.parseDouble(parts[0].trim());
                    longitude = Double.parseDouble(parts[1].trim());
                } catch (NumberFormatException e) {
                    latitude = DEFAULT_LATITUDE;
                    longitude = DEFAULT_LONGITUDE;
                }
            }
        }
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setRadius(option.isOpenGps() ? 10f : 40f);
        location.setDirection(0f);
        Object[] city = CITIES[0];
        for (Object[] next : CITIES) {
            if (degrees(latitude, longitude, next) < degrees(latitude, longitude, city)) city = next;
        }
        location.setCity((String) city[0]);
        location.setCityCode((String) city[1]);
        return location;
    }

    /** How far a city's centre lies from a point, in degrees of latitude. */
    private static double degrees(double latitude, double longitude, Object[] city) {
        double dLat = (Double) city[2] - latitude;
        double dLon = ((Double) city[3] - longitude) * Math.cos(Math.toRadians(latitude));
        return Math.sqrt(dLat * dLat + dLon * dLon);
    }
}
