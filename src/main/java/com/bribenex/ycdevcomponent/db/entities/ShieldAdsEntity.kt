/*
 * One blocked ad link per row; id 0 makes Room generate the key.
 */
package com.bribenex.ycdevcomponent.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ShieldAdsEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var adsLink: String
)
