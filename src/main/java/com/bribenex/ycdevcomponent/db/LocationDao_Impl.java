/*
 * Maps LocationEntity objects to SQL rows and back through one RoomDatabase handle. insertLocation
 * binds an entity's four fields into a prepared INSERT OR REPLACE inside a transaction.
 * queryLocation runs a plain select and turns the first row it returns into an entity, or gives
 * null when the table is empty.
 */
package com.bribenex.ycdevcomponent.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribenex.ycdevcomponent.db.entities.LocationEntity;

/**
 * Reads and writes the LocationEntity table, the last known location.
 */
public final class LocationDao_Impl implements LocationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfLocationEntity;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a primary or unique key deletes the stored row
        // and writes this one, so a repeated insert overwrites rather than throws.
        return "INSERT OR REPLACE INTO `LocationEntity`(`location_id`,`id`,`lat`,`lon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        stmt.bindLong(1, value.getLocation_id());
        // id is nullable and goes in as SQL NULL, while location_id, lat and lon are bound with no
        // null check.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
      }
    };
  }

  @Override
  public void insertLocation(LocationEntity locationEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationEntity.insert(locationEntity);
      // Reached only if insert returned normally; endTransaction then commits, and otherwise it
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocationEntity queryLocation() {
    // There is no ORDER BY or LIMIT, so with several rows SQLite decides which row moveToFirst
    // lands on.
    final String _sql = "select * from locationentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("location_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final LocationEntity _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        // The constructor takes only id, lat and lon, so location_id is set afterwards through its
        // setter.
        _result = new LocationEntity(_tmpId,_tmpLat,_tmpLon);
        final int _tmpLocation_id;
        _tmpLocation_id = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocation_id(_tmpLocation_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
