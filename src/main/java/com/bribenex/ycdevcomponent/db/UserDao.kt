/*
 * Reads and edits the locally stored user profile. queryUserInfo returns the first row or null;
 * insert with REPLACE overwrites a row sharing the primary key, and deleteAll empties the table.
 */
package com.bribenex.ycdevcomponent.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bribenex.ycdevcomponent.db.entities.UserEntity

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(userEntity: UserEntity)

    @Delete
    fun deleteUserInfo(userEntity: UserEntity)

    @Query("select * from userentity")
    fun queryUserInfo() : UserEntity?

    @Query("delete from userentity")
    fun deleteAll()

    /**
     * None of these update queries has a WHERE clause, so each one sets its column on every row in
     * userentity; with one stored user, that is that user.
     */
    @Query("update userentity set sex=:sex")
    fun updateSex(sex:Int)

    @Query("update userentity set phone=:phone")
    fun updatePhone(phone:String)

    @Query("update userentity set wxSid=:wxSid")
    fun updateWxSid(wxSid:String)

    @Query("update userentity set nickname=:nickname")
    fun updateUsername(nickname:String)

    @Query("update userentity set id=:id")
    fun updateId(id:Int)

    @Query("update userentity set dateOfBirth=:birthday")
    fun updateBirthday(birthday:String)

    @Query("update userentity set imgTx=:userTx")
    fun updateUserTx(userTx:String)

    @Query("update userentity set qqSid=:qqSid")
    fun updateQQSid(qqSid:String)

    /**
     * The column written here is adder; the parameter name only binds :address.
     */
    @Query("update userentity set adder=:address")
    fun updateAddress(address:String)

    @Query("update userentity set gold=:gold")
    fun updateGold(gold:Int)

    @Query("update userentity set individuation=:individuation")
    fun updateIndividuation(individuation:String)

}
