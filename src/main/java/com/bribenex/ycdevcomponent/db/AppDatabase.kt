/*
 * Room database holding five tables: user, search history, location, default address and blocked
 * ads. Callers get the one shared instance through the companion's invoke, then reach each table
 * through its DAO member.
 */
package com.bribenex.ycdevcomponent.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity
import com.bribenex.ycdevcomponent.db.entities.LocationEntity
import com.bribenex.ycdevcomponent.db.entities.ShieldAdsEntity
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean

@Database(entities = [
    UserEntity::class,
    HotHistorySearchEntity::class,
    LocationEntity::class,
    AddressBean::class,
    ShieldAdsEntity::class],
    version = 4
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getUserDao(): UserDao
    abstract val searchHistoryDao: SearchHistoryDao
    abstract val locationDao: LocationDao
    abstract val defaultAddressDao: DefaultAddressDao
    abstract val shieldAdsDao: ShieldAdsDao


    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        private var LOCK: Any = Any()

        /**
         * Double-checked locking: once the database is built, the volatile read skips the lock,
         * and the second check inside the lock stops two threads each building their own database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK){
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Raising the version without a migration drops and recreates every table, losing stored
         * rows, and queries are allowed to run on the main thread.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java,
            "myDatabase.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()

    }

}
