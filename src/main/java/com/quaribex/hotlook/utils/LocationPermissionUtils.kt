package com.quaribex.hotlook.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Whether the device's location service has to be switched on before the app can locate.
 */
object LocationPermissionUtils {

    /** True when the system location service is off (the callers then offer to open its settings). */
    fun openLocationService(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return true
        return !LocationManagerCompat.isLocationEnabled(manager)
    }
}
