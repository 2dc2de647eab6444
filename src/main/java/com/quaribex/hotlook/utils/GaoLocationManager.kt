/*
 * Process-wide singleton holding the application context. `startLocation` builds the Baidu client
 * on first use, with GPS on and the app's coordinate type, registers the listener and starts it.
 * The first non-null fix stops the client, then fills SP, `Constant.cityCode` and a database row
 * written on an IO coroutine. `stopLocation` only stops the client; `onDestroy` drops it so the
 * next start builds a new one.
 */
package com.quaribex.hotlook.utils

import android.annotation.SuppressLint
import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.LocationEntity
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.constant.Constant

/**
 * The app's one device-location source (on the Baidu location client): [startLocation] takes one fix and keeps it
 * where the screens read it, SP [Constant.LATORLON] as "lat,lon", its city's name as SP [Constant.CITY] and code as
 * [Constant.cityCode], and the stored [LocationEntity].
 */
class GaoLocationManager private constructor(private val context: Context) {

    /**
     * Null before the first start and after onDestroy.
     */
    private var client: LocationClient? = null

    private val listener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            // Stopping on the first fix means each startLocation yields one update; call it again
            // for a fresh fix.
            client?.stop()
            // Stored as "lat,lon", for example "31.2,121.5", in the client's configured coordinate
            // type.
            SPUtils.getInstance().put(Constant.LATORLON, "${location.latitude},${location.longitude}")
            SPUtils.getInstance().put(Constant.CITY, location.city)
            Constant.cityCode = location.cityCode
            // The database insert runs off the main thread; the SP values above are written first.
            Coroutines.io {
                AppDatabase(context).locationDao.insertLocation(LocationEntity(lat = location.latitude, lon = location.longitude))
            }
        }
    }

    fun startLocation() {
        // An existing client is reused, so the listener is registered only once per client.
        val locationClient = client ?: LocationClient(context).also {
            it.locOption = LocationClientOption().apply {
                isOpenGps = true
                coorType = Constant.coorType
            }
            it.registerLocationListener(listener)
            client = it
        }
        locationClient.start()
    }

    fun stopLocation() {
        client?.stop()
    }

    /**
     * Unlike stopLocation, this forgets the client, so a later start makes and registers a new
     * one.
     */
    fun onDestroy() {
        client?.stop()
        client = null
    }

    companion object {
        /**
         * Only the application context is stored, never the caller's activity.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: GaoLocationManager? = null

        /**
         * Double-checked locking over the volatile field; the context passed after the first call
         * is not used.
         */
        fun getInstance(context: Context): GaoLocationManager =
            instance ?: synchronized(this) {
                instance ?: GaoLocationManager(context.applicationContext).also { instance = it }
            }
    }
}
