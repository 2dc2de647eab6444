/*
 * One search keyword per row; leaving id null lets Room generate the key.
 */
package com.bribenex.ycdevcomponent.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HotHistorySearchEntity(
    @PrimaryKey(autoGenerate = true) val id:Int? = null,
    val searchKey : String
)
