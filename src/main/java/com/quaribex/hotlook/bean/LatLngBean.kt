package com.quaribex.hotlook.bean

/**
 * description：LatLngBean
 */
data class LatLngBean(val lat: Double,val lng: Double)
