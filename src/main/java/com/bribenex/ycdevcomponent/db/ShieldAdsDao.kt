/*
 * Records blocked ad links and looks one up by link, returning null when absent. REPLACE conflicts
 * only on id, so a link inserted with id 0 gets a new row.
 */
package com.bribenex.ycdevcomponent.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bribenex.ycdevcomponent.db.entities.ShieldAdsEntity

@Dao
interface ShieldAdsDao{

    @Query("select * from shieldadsentity where adsLink=:adsLink")
    fun queryShieldAds(adsLink:String) : ShieldAdsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun adsInsert(shieldAdsEntity: ShieldAdsEntity)

}
