/*
 * Maps ShieldAdsEntity objects to rows of an id and adsLink table and back. adsInsert binds an
 * entity into a prepared INSERT OR REPLACE inside a transaction. queryShieldAds looks a link up by
 * exact match and gives the first matching row as an entity, or null.
 */
package com.bribenex.ycdevcomponent.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribenex.ycdevcomponent.db.entities.ShieldAdsEntity;

/**
 * Reads and writes the ShieldAdsEntity table, the advert links the user has blocked.
 */
public final class ShieldAdsDao_Impl implements ShieldAdsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfShieldAdsEntity;

  public ShieldAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShieldAdsEntity = new EntityInsertionAdapter<ShieldAdsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL, so an entity with id 0 is written with a NULL id,
        // while id 5 is written as 5. OR REPLACE overwrites a row that conflicts on a key.
        return "INSERT OR REPLACE INTO `ShieldAdsEntity`(`id`,`adsLink`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShieldAdsEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdsLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdsLink());
        }
      }
    };
  }

  @Override
  public void adsInsert(ShieldAdsEntity shieldAdsEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfShieldAdsEntity.insert(shieldAdsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ShieldAdsEntity queryShieldAds(String adsLink) {
    final String _sql = "select * from shieldadsentity where adsLink=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null link is bound as NULL, which adsLink=? never matches, so the result is null.
    if (adsLink == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adsLink);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAdsLink = _cursor.getColumnIndexOrThrow("adsLink");
      final ShieldAdsEntity _result;
      // Only the first matching row is read, and any further rows with the same link are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAdsLink;
        _tmpAdsLink = _cursor.getString(_cursorIndexOfAdsLink);
        _result = new ShieldAdsEntity(_tmpId,_tmpAdsLink);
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
