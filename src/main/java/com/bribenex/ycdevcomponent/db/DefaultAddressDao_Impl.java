/*
 * Reads and writes rows of the AddressBean table through the RoomDatabase it is given. The
 * constructor prepares an INSERT OR REPLACE adapter and a reusable delete-all statement.
 * insertDefaultAddress and deleteDefaultAddress each run one of them inside their own transaction,
 * and queryDefaultAddress maps the first row of a full-table select back into an AddressBean.
 * Because detailedAddress is the table's key, inserting a bean whose detailedAddress already
 * exists replaces that row instead of adding one.
 */
package com.bribenex.ycdevcomponent.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribenex.ycdevcomponent.model.bean.me.AddressBean;

public final class DefaultAddressDao_Impl implements DefaultAddressDao {
  public final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call.
   */
  public final EntityInsertionAdapter __insertionAdapterOfAddressBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteDefaultAddress;

  public DefaultAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressBean = new EntityInsertionAdapter<AddressBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow this column list, and bind below must fill them in the same
        // order.
        return "INSERT OR REPLACE INTO `AddressBean`(`area`,`city`,`code`,`createTime`,`defaultAddress`,`detailedAddress`,`id`,`isDelet`,`name`,`phone`,`uid`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressBean value) {
        // A null string binds SQL NULL, but the table declares every column NOT NULL, so a bean
        // with any null field fails to insert.
        if (value.getArea() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArea());
        }
        if (value.getCity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCity());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        stmt.bindLong(5, value.getDefaultAddress());
        if (value.getDetailedAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDetailedAddress());
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.isDelet());
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        stmt.bindLong(11, value.getUid());
        final int _tmp;
        // The boolean is stored as 1 or 0; queryDefaultAddress reads any nonzero value back as
        // true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__preparedStmtOfDeleteDefaultAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table, not one chosen address.
        final String _query = "delete from addressbean";
        return _query;
      }
    };
  }

  @Override
  public void insertDefaultAddress(AddressBean address) {
    // setTransactionSuccessful is reached only when the insert returns normally; an exception
    // leaves the transaction unmarked, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressBean.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDefaultAddress() {
    // The shared statement is taken before the transaction and released in finally, so it is
    // returned for reuse whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDefaultAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDefaultAddress.release(_stmt);
    }
  }

  @Override
  public AddressBean queryDefaultAddress() {
    // Has no WHERE or ORDER BY: with several rows the result is whichever row the cursor yields
    // first, and with an empty table moveToFirst fails and the method returns null.
    final String _sql = "select * from addressbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading; a column missing from the
      // result throws IllegalArgumentException.
      final int _cursorIndexOfArea = _cursor.getColumnIndexOrThrow("area");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfDefaultAddress = _cursor.getColumnIndexOrThrow("defaultAddress");
      final int _cursorIndexOfDetailedAddress = _cursor.getColumnIndexOrThrow("detailedAddress");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsDelet = _cursor.getColumnIndexOrThrow("isDelet");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final AddressBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpArea;
        _tmpArea = _cursor.getString(_cursorIndexOfArea);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final int _tmpDefaultAddress;
        _tmpDefaultAddress = _cursor.getInt(_cursorIndexOfDefaultAddress);
        final String _tmpDetailedAddress;
        _tmpDetailedAddress = _cursor.getString(_cursorIndexOfDetailedAddress);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsDelet;
        _tmpIsDelet = _cursor.getInt(_cursorIndexOfIsDelet);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new AddressBean(_tmpArea,_tmpCity,_tmpCode,_tmpCreateTime,_tmpDefaultAddress,_tmpDetailedAddress,_tmpId,_tmpIsDelet,_tmpName,_tmpPhone,_tmpUid,_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including when mapping
      // the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
