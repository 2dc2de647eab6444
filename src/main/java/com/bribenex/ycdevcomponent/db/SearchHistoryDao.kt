/*
 * Keeps search keywords: querySearchKey finds a stored keyword or returns null,
 * queryAllSearchHistory lists them all, and deleteAllSearchHistory clears them.
 */
package com.bribenex.ycdevcomponent.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity

@Dao
interface SearchHistoryDao {

    @Query("select * from hothistorysearchentity where searchKey=:searchKey")
    fun querySearchKey(searchKey:String) : HotHistorySearchEntity?

    @Query("select * from hothistorysearchentity")
    fun queryAllSearchHistory() : List<HotHistorySearchEntity>

    @Insert
    fun insertSearchHistory(hotHistorySearchEntity: HotHistorySearchEntity)

    @Query("delete from hothistorysearchentity")
    fun deleteAllSearchHistory()

}
