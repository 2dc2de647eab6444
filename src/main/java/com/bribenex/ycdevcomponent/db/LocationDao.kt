/*
 * Saves and reads the current location; because every LocationEntity keeps primary key location_id
 * 0, REPLACE overwrites that row, leaving just one.
 */
package com.bribenex.ycdevcomponent.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bribenex.ycdevcomponent.db.entities.LocationEntity

@Dao
interface LocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocation(locationEntity: LocationEntity)

    @Query("select * from locationentity")
    fun queryLocation() : LocationEntity?

}
