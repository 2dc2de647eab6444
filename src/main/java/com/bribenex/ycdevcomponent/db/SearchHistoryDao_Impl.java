/*
 * Maps HotHistorySearchEntity objects to rows of a two-column table and back. Inserts go through a
 * prepared INSERT OR ABORT inside a transaction. Deletion reuses one compiled statement held for
 * the object's lifetime. Both queries turn rows into entities through readEntity, so id and
 * searchKey are read the same way in each.
 */
package com.bribenex.ycdevcomponent.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the HotHistorySearchEntity table, the search keys the user has entered.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfHotHistorySearchEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotHistorySearchEntity = new EntityInsertionAdapter<HotHistorySearchEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that conflicts on a key fails with an exception instead of
        // replacing the stored one, and the transaction in insertSearchHistory then rolls back.
        return "INSERT OR ABORT INTO `HotHistorySearchEntity`(`id`,`searchKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotHistorySearchEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
      }
    };
    // Compiled once and handed out by acquire, so repeated clears reuse the statement; each
    // acquire must be matched by a release.
    this.__preparedStmtOfDeleteAllSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from hothistorysearchentity";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(HotHistorySearchEntity hotHistorySearchEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHotHistorySearchEntity.insert(hotHistorySearchEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSearchHistory() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSearchHistory.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, and an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the statement goes back to the
      // shared slot even when the delete throws.
      __preparedStmtOfDeleteAllSearchHistory.release(_stmt);
    }
  }

  @Override
  public HotHistorySearchEntity querySearchKey(String searchKey) {
    final String _sql = "select * from hothistorysearchentity where searchKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and searchKey=NULL is never true in SQL, so it matches no row
    // and the method returns null.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSearchKey = _cursor.getColumnIndexOrThrow("searchKey");
      final HotHistorySearchEntity _result;
      // When several rows hold the same key, only the first is returned.
      if(_cursor.moveToFirst()) {
        _result = readEntity(_cursor, _cursorIndexOfId, _cursorIndexOfSearchKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HotHistorySearchEntity> queryAllSearchHistory() {
    final String _sql = "select * from hothistorysearchentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSearchKey = _cursor.getColumnIndexOrThrow("searchKey");
      // Sized from the row count. An empty table yields an empty list, never null, and row order
      // is whatever SQLite returns, as there is no ORDER BY.
      final List<HotHistorySearchEntity> _result = new ArrayList<HotHistorySearchEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readEntity(_cursor, _cursorIndexOfId, _cursorIndexOfSearchKey));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static HotHistorySearchEntity readEntity(Cursor _cursor, int _cursorIndexOfId, int _cursorIndexOfSearchKey) {
    final Integer _tmpId;
    // id is an Integer, so a NULL column is kept as null rather than read with getInt.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpSearchKey;
    _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
    return new HotHistorySearchEntity(_tmpId,_tmpSearchKey);
  }
}
