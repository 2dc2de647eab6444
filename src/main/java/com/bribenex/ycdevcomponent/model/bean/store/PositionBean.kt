/*
 * Parcelable place entry holding a distance in meters, plus a formatter that turns it into display
 * text.
 */
package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PositionBean(
    val id: Int = 0,
    val jl: Double = 0.0,//距离m
    val name: String = "",
    val address: String = "",
) : Parcelable {
    fun getFormatDistance(): String {
        // A distance of 1534.0 gives 1.53km; 999.9 is truncated to 999m.
        return if (jl >= 1000) {
            String.format("%.2fkm", jl / 1000)
        } else {
            String.format("%dm", jl.toInt())
        }
    }
}
