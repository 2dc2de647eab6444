/*
 * Mutable holder of uid, lat, lon and state; changing a field changes its hashCode.
 */
package com.quaribex.hotlook.bean

data class SmallVideoReqEntity(
    var uid: Int,
    var lat: Double,
    var lon: Double,
    var state: Int
)
