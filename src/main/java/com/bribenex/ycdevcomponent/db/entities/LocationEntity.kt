/*
 * Latitude and longitude of the current location; the primary key is location_id, which defaults
 * to 0, not id.
 */
package com.bribenex.ycdevcomponent.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocationEntity(
    val id:Int? = CURRENT_LOCATION_ID,
    var lat:Double,
    var lon:Double
) {
    @PrimaryKey(autoGenerate = false)
    var location_id = 0
}
