/*
 * Stores the default address: insert replaces any row with the same primary key, the query returns
 * the first row or null when the table is empty, and delete clears the whole table.
 */
package com.bribenex.ycdevcomponent.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean

@Dao
interface DefaultAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDefaultAddress(addressBean: AddressBean)

    @Query("select * from addressbean")
    fun queryDefaultAddress() : AddressBean?

    @Query("delete from addressbean")
    fun deleteDefaultAddress()



}
