/*
 * Stores and reads the user record in a Room database. One insert-or-replace adapter writes all
 * forty columns of UserEntity, and one delete adapter removes a row by userId. Twelve shared
 * statements each either empty the table or overwrite one column. Every write method runs inside a
 * transaction on __db; methods that use a shared statement acquire it first and release it only
 * after the transaction ends. queryUserInfo reads the table back into at most one UserEntity,
 * taken from the first row the cursor yields.
 */
package com.bribenex.ycdevcomponent.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bribenex.ycdevcomponent.db.entities.UserEntity;

/**
 * Implements UserDao with one prebuilt adapter or statement per write operation, all tied to the
 * same RoomDatabase. They are created once in the constructor and reused on every call, so each
 * method only binds values and executes.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Every adapter and statement below is built against this database. Each write method opens and
   * ends its transaction on it, and queryUserInfo runs its cursor through it.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole UserEntity with INSERT OR REPLACE. Inserting an entity that clashes with a
   * stored row on a uniqueness constraint replaces that row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  /**
   * Matches the row to delete by userId alone; no other field of the entity passed in affects the
   * match.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserEntity;

  /**
   * Backs deleteAll. Its SQL has no placeholders, so nothing is bound before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * From here through __preparedStmtOfUpdateWxSid, each statement holds exactly one placeholder,
   * bound at index 1, and has no WHERE clause. Each run therefore rewrites that one column in
   * every row of userentity.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUsername;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserTx;

  public final SharedSQLiteStatement __preparedStmtOfUpdateIndividuation;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSex;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBirthday;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAddress;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePhone;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGold;

  public final SharedSQLiteStatement __preparedStmtOfUpdateId;

  public final SharedSQLiteStatement __preparedStmtOfUpdateQQSid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateWxSid;

  /**
   * Builds all adapters and statements eagerly from the same database. Each one gets its SQL from
   * its own createQuery override, so changing a query means editing only that string and its bind
   * indices.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the forty placeholders must keep the same order as the indices in
        // bind below. The first column, userId, takes index 1, and the last, iosDownloadUrl, takes
        // index 40. Adding a column means adding its name here, one more ?, and a bind call with
        // the next index.
        return "INSERT OR REPLACE INTO `UserEntity`(`userId`,`id`,`createDate`,`phone`,`state`,`dateOfBirth`,`nickname`,`password`,`wxSid`,`qqSid`,`individuation`,`role`,`fansNum`,`gzNum`,`gzSid`,`type`,`imgTx`,`ysb`,`lisgold`,`czgold`,`zhesgold`,`orderNum`,`adder`,`zsgold`,`sex`,`dlpd`,`time`,`lat`,`lon`,`lssy`,`lstx`,`yunshu`,`yunyName`,`yunysfz`,`yuyIng`,`yuyMail`,`gold`,`servicePhone`,`androidDownloadUrl`,`iosDownloadUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // userId is the only field bound with no null branch. SQLite bind indices start at 1, so
        // index 1 is the first column in the list above.
        stmt.bindLong(1, value.getUserId());
        // Each nullable field is bound as SQL NULL when it is null; otherwise it is bound by type.
        // Whole numbers go through bindLong and text through bindString. For example,
        // getNickname() returning null binds NULL at index 7, while "abc" binds that string at
        // index 7.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(3);
        } else {
          // createDate is bound as a long and read back with getLong, so its full 64-bit range
          // survives the round trip.
          stmt.bindLong(3, value.getCreateDate());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getState());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateOfBirth());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassword());
        }
        if (value.getWxSid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWxSid());
        }
        if (value.getQqSid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQqSid());
        }
        if (value.getIndividuation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIndividuation());
        }
        if (value.getRole() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRole());
        }
        // fansNum, gzNum and the other integer counters are bound with bindLong, which widens each
        // Integer without changing its value.
        if (value.getFansNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFansNum());
        }
        if (value.getGzNum() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getGzNum());
        }
        if (value.getGzSid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGzSid());
        }
        if (value.getType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getType());
        }
        if (value.getImgTx() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImgTx());
        }
        if (value.getYsb() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getYsb());
        }
        if (value.getLisgold() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLisgold());
        }
        if (value.getCzgold() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCzgold());
        }
        if (value.getZhesgold() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getZhesgold());
        }
        if (value.getOrderNum() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getOrderNum());
        }
        if (value.getAdder() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAdder());
        }
        if (value.getZsgold() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getZsgold());
        }
        if (value.getSex() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSex());
        }
        if (value.getDlpd() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDlpd());
        }
        if (value.getTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getTime());
        }
        // lat, lon, lssy and lstx, at indices 28 to 31, are the only fields bound with bindDouble.
        if (value.getLat() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindDouble(29, value.getLon());
        }
        if (value.getLssy() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getLssy());
        }
        if (value.getLstx() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getLstx());
        }
        if (value.getYunshu() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getYunshu());
        }
        if (value.getYunyName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getYunyName());
        }
        if (value.getYunysfz() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getYunysfz());
        }
        if (value.getYuyIng() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getYuyIng());
        }
        if (value.getYuyMail() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getYuyMail());
        }
        // gold is written here with the rest of the entity on insert; afterwards updateGold can
        // overwrite this one column on its own.
        if (value.getGold() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getGold());
        }
        if (value.getServicePhone() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getServicePhone());
        }
        if (value.getAndroidDownloadUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAndroidDownloadUrl());
        }
        // iosDownloadUrl fills the fortieth and last placeholder. A new column would go after it
        // as index 41, with a matching name and ? added to the query above.
        if (value.getIosDownloadUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getIosDownloadUrl());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // The row to delete is identified only by userId. An entity whose userId matches no row
        // deletes nothing and raises no error.
        return "DELETE FROM `UserEntity` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Index 1 fills the single ? in the DELETE above. The value is read from the entity at the
        // moment handle is called.
        stmt.bindLong(1, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of userentity, leaving the table empty but still present.
        final String _query = "delete from userentity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUsername = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets nickname in every row, because there is no WHERE clause. The value is the argument
        // passed to updateUsername.
        final String _query = "update userentity set nickname=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserTx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets imgTx in every row, from the argument of updateUserTx.
        final String _query = "update userentity set imgTx=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIndividuation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userentity set individuation=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userentity set sex=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBirthday = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets dateOfBirth, the same column updateBirthday writes and the insert fills at index 6.
        final String _query = "update userentity set dateOfBirth=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the adder column, which updateAddress writes; the column name differs from the
        // method name.
        final String _query = "update userentity set adder=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userentity set phone=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGold = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // gold is replaced outright rather than incremented.
        final String _query = "update userentity set gold=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the id column, not userId, so the value that deleteUserInfo matches on stays as
        // it was.
        final String _query = "update userentity set id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQQSid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userentity set qqSid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWxSid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // wxSid is the last single-column statement; like the others, it applies to all rows.
        final String _query = "update userentity set wxSid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUserInfo(UserEntity userEntity) {
    // The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
    // returns normally. endTransaction in finally then commits in that case, or rolls back if
    // insert threw.
    __db.beginTransaction();
    try {
      // The adapter compiles the INSERT, binds all forty fields through bind above, and executes
      // it in one step.
      __insertionAdapterOfUserEntity.insert(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserInfo(UserEntity userEntity) {
    __db.beginTransaction();
    try {
      // handle binds userId and executes the DELETE. The number of rows it removed is not returned
      // to the caller.
      __deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction. It is therefore handed back for reuse whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded here. On an
      // empty table it removes nothing and the method still completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateUsername(String username) {
    // Every single-column update follows the same order: acquire, begin, bind, execute, mark
    // successful, end, release. Binding happens inside try, so a failed bind still ends the
    // transaction and releases the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsername.acquire();
    __db.beginTransaction();
    try {
      // _argIndex stays 1 because the SQL has exactly one ?.
      int _argIndex = 1;
      // A null username is written as SQL NULL into nickname, not skipped, so passing null clears
      // the stored name in every row.
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      // With no WHERE clause, the update touches all rows. On an empty table it changes nothing
      // and creates no row, so a value set before insertUserInfo is not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUsername.release(_stmt);
    }
  }

  @Override
  public void updateUserTx(String imgtx) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserTx.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same null rule as updateUsername: passing null clears imgTx in every row.
      if (imgtx == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, imgtx);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserTx.release(_stmt);
    }
  }

  @Override
  public void updateIndividuation(String individuation) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIndividuation.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null individuation is stored as SQL NULL rather than leaving the old value in place.
      if (individuation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, individuation);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIndividuation.release(_stmt);
    }
  }

  @Override
  public void updateSex(int sex) {
    // The int parameter cannot be null, so there is no NULL branch and this method cannot clear
    // sex. bindLong widens the value; for example, 1 is stored as the integer 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSex.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, sex);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSex.release(_stmt);
    }
  }

  @Override
  public void updateBirthday(String dateOfBirth) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBirthday.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // dateOfBirth is stored as text exactly as passed; no format is checked here, and null
      // clears it.
      if (dateOfBirth == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dateOfBirth);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBirthday.release(_stmt);
    }
  }

  @Override
  public void updateAddress(String address) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddress.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The address argument lands in the adder column of every row; null clears it.
      if (address == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAddress.release(_stmt);
    }
  }

  @Override
  public void updatePhone(String phone) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // phone is stored as text, so leading zeros in the string are kept as given.
      if (phone == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, phone);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePhone.release(_stmt);
    }
  }

  @Override
  public void updateGold(int gold) {
    // gold is replaced, not added to. With 120 stored, calling updateGold(50) leaves 50.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGold.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, gold);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGold.release(_stmt);
    }
  }

  @Override
  public void updateId(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is bound as a long. Because the parameter is primitive, this path can never
      // write NULL into id.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  @Override
  public void updateQQSid(String qqSid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQQSid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null qqSid is written as SQL NULL, clearing the column in every row.
      if (qqSid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, qqSid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQQSid.release(_stmt);
    }
  }

  @Override
  public void updateWxSid(String wxSid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWxSid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null wxSid is written as SQL NULL, clearing the column in every row.
      if (wxSid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wxSid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWxSid.release(_stmt);
    }
  }

  @Override
  public UserEntity queryUserInfo() {
    // Selects all rows without ORDER BY, and only the first row the cursor returns is mapped. When
    // several rows exist, SQLite decides which one comes first.
    final String _sql = "select * from userentity";
    // Acquires a pooled query with zero bind arguments. It is released in finally, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is opened here, unlike in the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException for a name missing from the result, so a renamed column
      // fails here instead of reading the wrong value.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfDateOfBirth = _cursor.getColumnIndexOrThrow("dateOfBirth");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfWxSid = _cursor.getColumnIndexOrThrow("wxSid");
      final int _cursorIndexOfQqSid = _cursor.getColumnIndexOrThrow("qqSid");
      final int _cursorIndexOfIndividuation = _cursor.getColumnIndexOrThrow("individuation");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfFansNum = _cursor.getColumnIndexOrThrow("fansNum");
      final int _cursorIndexOfGzNum = _cursor.getColumnIndexOrThrow("gzNum");
      final int _cursorIndexOfGzSid = _cursor.getColumnIndexOrThrow("gzSid");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfImgTx = _cursor.getColumnIndexOrThrow("imgTx");
      final int _cursorIndexOfYsb = _cursor.getColumnIndexOrThrow("ysb");
      final int _cursorIndexOfLisgold = _cursor.getColumnIndexOrThrow("lisgold");
      final int _cursorIndexOfCzgold = _cursor.getColumnIndexOrThrow("czgold");
      final int _cursorIndexOfZhesgold = _cursor.getColumnIndexOrThrow("zhesgold");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfAdder = _cursor.getColumnIndexOrThrow("adder");
      final int _cursorIndexOfZsgold = _cursor.getColumnIndexOrThrow("zsgold");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfDlpd = _cursor.getColumnIndexOrThrow("dlpd");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
      final int _cursorIndexOfLssy = _cursor.getColumnIndexOrThrow("lssy");
      final int _cursorIndexOfLstx = _cursor.getColumnIndexOrThrow("lstx");
      final int _cursorIndexOfYunshu = _cursor.getColumnIndexOrThrow("yunshu");
      final int _cursorIndexOfYunyName = _cursor.getColumnIndexOrThrow("yunyName");
      final int _cursorIndexOfYunysfz = _cursor.getColumnIndexOrThrow("yunysfz");
      final int _cursorIndexOfYuyIng = _cursor.getColumnIndexOrThrow("yuyIng");
      final int _cursorIndexOfYuyMail = _cursor.getColumnIndexOrThrow("yuyMail");
      final int _cursorIndexOfGold = _cursor.getColumnIndexOrThrow("gold");
      final int _cursorIndexOfServicePhone = _cursor.getColumnIndexOrThrow("servicePhone");
      final int _cursorIndexOfAndroidDownloadUrl = _cursor.getColumnIndexOrThrow("androidDownloadUrl");
      final int _cursorIndexOfIosDownloadUrl = _cursor.getColumnIndexOrThrow("iosDownloadUrl");
      final UserEntity _result;
      // moveToFirst returns false on an empty table. The method then returns null instead of an
      // entity, and callers must handle that null.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        final int _tmpUserId;
        // userId is read with getInt and no null check, matching the insert side, which binds it
        // unconditionally.
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Integer _tmpId;
        // For boxed numeric fields, the isNull test keeps SQL NULL distinct from a stored 0. A
        // NULL id becomes a null Integer, while a stored 0 stays 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _result.setCreateDate(_tmpCreateDate);
        final String _tmpPhone;
        // Text columns are passed straight from getString to the setter, with no isNull branch.
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        _result.setNickname(_tmpNickname);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _result.setPassword(_tmpPassword);
        final String _tmpWxSid;
        _tmpWxSid = _cursor.getString(_cursorIndexOfWxSid);
        _result.setWxSid(_tmpWxSid);
        final String _tmpQqSid;
        _tmpQqSid = _cursor.getString(_cursorIndexOfQqSid);
        _result.setQqSid(_tmpQqSid);
        final String _tmpIndividuation;
        _tmpIndividuation = _cursor.getString(_cursorIndexOfIndividuation);
        _result.setIndividuation(_tmpIndividuation);
        final Integer _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        final Integer _tmpFansNum;
        if (_cursor.isNull(_cursorIndexOfFansNum)) {
          _tmpFansNum = null;
        } else {
          _tmpFansNum = _cursor.getInt(_cursorIndexOfFansNum);
        }
        _result.setFansNum(_tmpFansNum);
        final Integer _tmpGzNum;
        if (_cursor.isNull(_cursorIndexOfGzNum)) {
          _tmpGzNum = null;
        } else {
          _tmpGzNum = _cursor.getInt(_cursorIndexOfGzNum);
        }
        _result.setGzNum(_tmpGzNum);
        final String _tmpGzSid;
        _tmpGzSid = _cursor.getString(_cursorIndexOfGzSid);
        _result.setGzSid(_tmpGzSid);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpImgTx;
        _tmpImgTx = _cursor.getString(_cursorIndexOfImgTx);
        _result.setImgTx(_tmpImgTx);
        final Integer _tmpYsb;
        if (_cursor.isNull(_cursorIndexOfYsb)) {
          _tmpYsb = null;
        } else {
          _tmpYsb = _cursor.getInt(_cursorIndexOfYsb);
        }
        _result.setYsb(_tmpYsb);
        final Integer _tmpLisgold;
        if (_cursor.isNull(_cursorIndexOfLisgold)) {
          _tmpLisgold = null;
        } else {
          _tmpLisgold = _cursor.getInt(_cursorIndexOfLisgold);
        }
        _result.setLisgold(_tmpLisgold);
        final Integer _tmpCzgold;
        if (_cursor.isNull(_cursorIndexOfCzgold)) {
          _tmpCzgold = null;
        } else {
          _tmpCzgold = _cursor.getInt(_cursorIndexOfCzgold);
        }
        _result.setCzgold(_tmpCzgold);
        final Integer _tmpZhesgold;
        if (_cursor.isNull(_cursorIndexOfZhesgold)) {
          _tmpZhesgold = null;
        } else {
          _tmpZhesgold = _cursor.getInt(_cursorIndexOfZhesgold);
        }
        _result.setZhesgold(_tmpZhesgold);
        final Integer _tmpOrderNum;
        if (_cursor.isNull(_cursorIndexOfOrderNum)) {
          _tmpOrderNum = null;
        } else {
          _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        }
        _result.setOrderNum(_tmpOrderNum);
        final String _tmpAdder;
        _tmpAdder = _cursor.getString(_cursorIndexOfAdder);
        _result.setAdder(_tmpAdder);
        final Integer _tmpZsgold;
        if (_cursor.isNull(_cursorIndexOfZsgold)) {
          _tmpZsgold = null;
        } else {
          _tmpZsgold = _cursor.getInt(_cursorIndexOfZsgold);
        }
        _result.setZsgold(_tmpZsgold);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final Integer _tmpDlpd;
        if (_cursor.isNull(_cursorIndexOfDlpd)) {
          _tmpDlpd = null;
        } else {
          _tmpDlpd = _cursor.getInt(_cursorIndexOfDlpd);
        }
        _result.setDlpd(_tmpDlpd);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        // The four fractional columns, lat through lstx, are read as Float, with the same NULL
        // check as the integer fields.
        final Float _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final Float _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
        }
        _result.setLon(_tmpLon);
        final Float _tmpLssy;
        if (_cursor.isNull(_cursorIndexOfLssy)) {
          _tmpLssy = null;
        } else {
          _tmpLssy = _cursor.getFloat(_cursorIndexOfLssy);
        }
        _result.setLssy(_tmpLssy);
        final Float _tmpLstx;
        if (_cursor.isNull(_cursorIndexOfLstx)) {
          _tmpLstx = null;
        } else {
          _tmpLstx = _cursor.getFloat(_cursorIndexOfLstx);
        }
        _result.setLstx(_tmpLstx);
        final String _tmpYunshu;
        _tmpYunshu = _cursor.getString(_cursorIndexOfYunshu);
        _result.setYunshu(_tmpYunshu);
        final String _tmpYunyName;
        _tmpYunyName = _cursor.getString(_cursorIndexOfYunyName);
        _result.setYunyName(_tmpYunyName);
        final String _tmpYunysfz;
        _tmpYunysfz = _cursor.getString(_cursorIndexOfYunysfz);
        _result.setYunysfz(_tmpYunysfz);
        final String _tmpYuyIng;
        _tmpYuyIng = _cursor.getString(_cursorIndexOfYuyIng);
        _result.setYuyIng(_tmpYuyIng);
        final String _tmpYuyMail;
        _tmpYuyMail = _cursor.getString(_cursorIndexOfYuyMail);
        _result.setYuyMail(_tmpYuyMail);
        // gold comes back as an Integer; NULL stays null, while any value written by updateGold is
        // a number.
        final Integer _tmpGold;
        if (_cursor.isNull(_cursorIndexOfGold)) {
          _tmpGold = null;
        } else {
          _tmpGold = _cursor.getInt(_cursorIndexOfGold);
        }
        _result.setGold(_tmpGold);
        final String _tmpServicePhone;
        _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        _result.setServicePhone(_tmpServicePhone);
        final String _tmpAndroidDownloadUrl;
        _tmpAndroidDownloadUrl = _cursor.getString(_cursorIndexOfAndroidDownloadUrl);
        _result.setAndroidDownloadUrl(_tmpAndroidDownloadUrl);
        final String _tmpIosDownloadUrl;
        _tmpIosDownloadUrl = _cursor.getString(_cursorIndexOfIosDownloadUrl);
        _result.setIosDownloadUrl(_tmpIosDownloadUrl);
      } else {
        // An empty table yields null, not an entity with default fields.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool in finally, so both happen even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
