/*
 * Implements the app's Room database over five tables. createOpenHelper hands a callback to the
 * configured factory, and that callback creates, drops and checks the tables and passes each
 * opened connection to the invalidation tracker. createInvalidationTracker watches the same five
 * tables and clearAllTables empties them. Each DAO getter builds a single DAO bound to this
 * database the first time it is asked for. The CREATE statements, the expected TableInfo in
 * validateMigration, the tracker's table list and the DELETE list must all name the same tables
 * and columns; a mismatch with the live schema makes validation throw after a migration.
 */
package com.bribenex.ycdevcomponent.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and its getter fills it once; volatile makes a DAO written under
   * the lock visible to threads that read the field without taking the lock.
   */
  public volatile UserDao _userDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  public volatile LocationDao _locationDao;

  public volatile DefaultAddressDao _defaultAddressDao;

  public volatile ShieldAdsDao _shieldAdsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 4, the version RoomOpenHelper works with against
    // the configuration's migrations. The two strings after the delegate are the identity values
    // RoomOpenHelper compares with what room_master_table holds.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on userId, which is the only NOT NULL column; every other column accepts NULL,
        // matching the false notNull flags expected in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` INTEGER NOT NULL, `id` INTEGER, `createDate` INTEGER, `phone` TEXT, `state` INTEGER, `dateOfBirth` TEXT, `nickname` TEXT, `password` TEXT, `wxSid` TEXT, `qqSid` TEXT, `individuation` TEXT, `role` INTEGER, `fansNum` INTEGER, `gzNum` INTEGER, `gzSid` TEXT, `type` INTEGER, `imgTx` TEXT, `ysb` INTEGER, `lisgold` INTEGER, `czgold` INTEGER, `zhesgold` INTEGER, `orderNum` INTEGER, `adder` TEXT, `zsgold` INTEGER, `sex` INTEGER, `dlpd` INTEGER, `time` INTEGER, `lat` REAL, `lon` REAL, `lssy` REAL, `lstx` REAL, `yunshu` TEXT, `yunyName` TEXT, `yunysfz` TEXT, `yuyIng` TEXT, `yuyMail` TEXT, `gold` INTEGER, `servicePhone` TEXT, `androidDownloadUrl` TEXT, `iosDownloadUrl` TEXT, PRIMARY KEY(`userId`))");
        // id may be NULL and is AUTOINCREMENT, so a row inserted without an id gets the next key
        // from SQLite; only searchKey is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotHistorySearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `searchKey` TEXT NOT NULL)");
        // The key is location_id, and the separate id column is nullable; lat and lon are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationEntity` (`location_id` INTEGER NOT NULL, `id` INTEGER, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`location_id`))");
        // Keyed on detailedAddress rather than id, so two rows cannot share the same
        // detailed-address text; all twelve columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressBean` (`area` TEXT NOT NULL, `city` TEXT NOT NULL, `code` TEXT NOT NULL, `createTime` TEXT NOT NULL, `defaultAddress` INTEGER NOT NULL, `detailedAddress` TEXT NOT NULL, `id` INTEGER NOT NULL, `isDelet` INTEGER NOT NULL, `name` TEXT NOT NULL, `phone` TEXT NOT NULL, `uid` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`detailedAddress`))");
        // Unlike HotHistorySearchEntity, this id is declared NOT NULL as well as AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShieldAdsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adsLink` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity in the fixed row with id 42; INSERT OR REPLACE overwrites any
        // earlier value, and the string must stay identical to the first string passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cbf342811555c32b6bcf153cc77cbbe0\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table survives, and createAllTables later
        // overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HotHistorySearchEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ShieldAdsEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs each callback registered in the configuration, in list order, after the tables
        // exist; a null list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the base class and starts invalidation tracking on it
        // before any registered onOpen callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Describes each table as expected, giving each column's type, its notNull flag and its
        // primary key position (1 for the single key column, 0 otherwise), with no foreign keys or
        // indices. Each description is compared with TableInfo.read on the live database. The
        // first mismatch throws with both descriptions, so tables after it are not checked. The
        // map capacity of 40 equals the number of UserEntity columns.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(40);
        _columnsUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsUserEntity.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0));
        _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUserEntity.put("state", new TableInfo.Column("state", "INTEGER", false, 0));
        _columnsUserEntity.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        _columnsUserEntity.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUserEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserEntity.put("wxSid", new TableInfo.Column("wxSid", "TEXT", false, 0));
        _columnsUserEntity.put("qqSid", new TableInfo.Column("qqSid", "TEXT", false, 0));
        _columnsUserEntity.put("individuation", new TableInfo.Column("individuation", "TEXT", false, 0));
        _columnsUserEntity.put("role", new TableInfo.Column("role", "INTEGER", false, 0));
        _columnsUserEntity.put("fansNum", new TableInfo.Column("fansNum", "INTEGER", false, 0));
        _columnsUserEntity.put("gzNum", new TableInfo.Column("gzNum", "INTEGER", false, 0));
        _columnsUserEntity.put("gzSid", new TableInfo.Column("gzSid", "TEXT", false, 0));
        _columnsUserEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        _columnsUserEntity.put("imgTx", new TableInfo.Column("imgTx", "TEXT", false, 0));
        _columnsUserEntity.put("ysb", new TableInfo.Column("ysb", "INTEGER", false, 0));
        _columnsUserEntity.put("lisgold", new TableInfo.Column("lisgold", "INTEGER", false, 0));
        _columnsUserEntity.put("czgold", new TableInfo.Column("czgold", "INTEGER", false, 0));
        _columnsUserEntity.put("zhesgold", new TableInfo.Column("zhesgold", "INTEGER", false, 0));
        _columnsUserEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", false, 0));
        _columnsUserEntity.put("adder", new TableInfo.Column("adder", "TEXT", false, 0));
        _columnsUserEntity.put("zsgold", new TableInfo.Column("zsgold", "INTEGER", false, 0));
        _columnsUserEntity.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0));
        _columnsUserEntity.put("dlpd", new TableInfo.Column("dlpd", "INTEGER", false, 0));
        _columnsUserEntity.put("time", new TableInfo.Column("time", "INTEGER", false, 0));
        _columnsUserEntity.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsUserEntity.put("lon", new TableInfo.Column("lon", "REAL", false, 0));
        _columnsUserEntity.put("lssy", new TableInfo.Column("lssy", "REAL", false, 0));
        _columnsUserEntity.put("lstx", new TableInfo.Column("lstx", "REAL", false, 0));
        _columnsUserEntity.put("yunshu", new TableInfo.Column("yunshu", "TEXT", false, 0));
        _columnsUserEntity.put("yunyName", new TableInfo.Column("yunyName", "TEXT", false, 0));
        _columnsUserEntity.put("yunysfz", new TableInfo.Column("yunysfz", "TEXT", false, 0));
        _columnsUserEntity.put("yuyIng", new TableInfo.Column("yuyIng", "TEXT", false, 0));
        _columnsUserEntity.put("yuyMail", new TableInfo.Column("yuyMail", "TEXT", false, 0));
        _columnsUserEntity.put("gold", new TableInfo.Column("gold", "INTEGER", false, 0));
        _columnsUserEntity.put("servicePhone", new TableInfo.Column("servicePhone", "TEXT", false, 0));
        _columnsUserEntity.put("androidDownloadUrl", new TableInfo.Column("androidDownloadUrl", "TEXT", false, 0));
        _columnsUserEntity.put("iosDownloadUrl", new TableInfo.Column("iosDownloadUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        // Equality covers every column, so an extra, missing or retyped column in the migrated
        // table fails this check.
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(com.bribenex.ycdevcomponent.db.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHotHistorySearchEntity = new HashMap<String, TableInfo.Column>(2);
        // id is nullable here yet has key position 1, matching INTEGER PRIMARY KEY without NOT
        // NULL in the CREATE statement.
        _columnsHotHistorySearchEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsHotHistorySearchEntity.put("searchKey", new TableInfo.Column("searchKey", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotHistorySearchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotHistorySearchEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotHistorySearchEntity = new TableInfo("HotHistorySearchEntity", _columnsHotHistorySearchEntity, _foreignKeysHotHistorySearchEntity, _indicesHotHistorySearchEntity);
        final TableInfo _existingHotHistorySearchEntity = TableInfo.read(_db, "HotHistorySearchEntity");
        if (! _infoHotHistorySearchEntity.equals(_existingHotHistorySearchEntity)) {
          throw new IllegalStateException("Migration didn't properly handle HotHistorySearchEntity(com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity).\n"
                  + " Expected:\n" + _infoHotHistorySearchEntity + "\n"
                  + " Found:\n" + _existingHotHistorySearchEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationEntity = new HashMap<String, TableInfo.Column>(4);
        // location_id is the key column, while id is an ordinary nullable column.
        _columnsLocationEntity.put("location_id", new TableInfo.Column("location_id", "INTEGER", true, 1));
        _columnsLocationEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsLocationEntity.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsLocationEntity.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationEntity = new TableInfo("LocationEntity", _columnsLocationEntity, _foreignKeysLocationEntity, _indicesLocationEntity);
        final TableInfo _existingLocationEntity = TableInfo.read(_db, "LocationEntity");
        if (! _infoLocationEntity.equals(_existingLocationEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LocationEntity(com.bribenex.ycdevcomponent.db.entities.LocationEntity).\n"
                  + " Expected:\n" + _infoLocationEntity + "\n"
                  + " Found:\n" + _existingLocationEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAddressBean = new HashMap<String, TableInfo.Column>(12);
        _columnsAddressBean.put("area", new TableInfo.Column("area", "TEXT", true, 0));
        _columnsAddressBean.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsAddressBean.put("code", new TableInfo.Column("code", "TEXT", true, 0));
        _columnsAddressBean.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0));
        _columnsAddressBean.put("defaultAddress", new TableInfo.Column("defaultAddress", "INTEGER", true, 0));
        // detailedAddress has key position 1, and id below is a plain NOT NULL column with
        // position 0.
        _columnsAddressBean.put("detailedAddress", new TableInfo.Column("detailedAddress", "TEXT", true, 1));
        _columnsAddressBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsAddressBean.put("isDelet", new TableInfo.Column("isDelet", "INTEGER", true, 0));
        _columnsAddressBean.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsAddressBean.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsAddressBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0));
        _columnsAddressBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBean = new TableInfo("AddressBean", _columnsAddressBean, _foreignKeysAddressBean, _indicesAddressBean);
        final TableInfo _existingAddressBean = TableInfo.read(_db, "AddressBean");
        if (! _infoAddressBean.equals(_existingAddressBean)) {
          throw new IllegalStateException("Migration didn't properly handle AddressBean(com.bribenex.ycdevcomponent.model.bean.me.AddressBean).\n"
                  + " Expected:\n" + _infoAddressBean + "\n"
                  + " Found:\n" + _existingAddressBean);
        }
        final HashMap<String, TableInfo.Column> _columnsShieldAdsEntity = new HashMap<String, TableInfo.Column>(2);
        // notNull is true here, matching the NOT NULL on this table's id and unlike the
        // search-history id above.
        _columnsShieldAdsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShieldAdsEntity.put("adsLink", new TableInfo.Column("adsLink", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShieldAdsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShieldAdsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShieldAdsEntity = new TableInfo("ShieldAdsEntity", _columnsShieldAdsEntity, _foreignKeysShieldAdsEntity, _indicesShieldAdsEntity);
        final TableInfo _existingShieldAdsEntity = TableInfo.read(_db, "ShieldAdsEntity");
        if (! _infoShieldAdsEntity.equals(_existingShieldAdsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ShieldAdsEntity(com.bribenex.ycdevcomponent.db.entities.ShieldAdsEntity).\n"
                  + " Expected:\n" + _infoShieldAdsEntity + "\n"
                  + " Found:\n" + _existingShieldAdsEntity);
        }
      }
    }, "cbf342811555c32b6bcf153cc77cbbe0", "aeb50ccefa45713259f8913adc45f713");
    // Builds the helper configuration from the Room configuration's context and database name,
    // attaching the callback above so the helper's create, open and upgrade steps run through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides which SupportSQLiteOpenHelper implementation
    // is returned.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose changes notify observers; a table left out of this list would not
    // trigger notifications when its rows change.
    return new InvalidationTracker(this, "UserEntity","HotHistorySearchEntity","LocationEntity","AddressBean","ShieldAdsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction: if any statement throws, setTransactionSuccessful
      // is skipped and no table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `HotHistorySearchEntity`");
      _db.execSQL("DELETE FROM `LocationEntity`");
      _db.execSQL("DELETE FROM `AddressBean`");
      _db.execSQL("DELETE FROM `ShieldAdsEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, even after a failed delete, and then forces
      // a full WAL checkpoint. The checkpoint's cursor is closed at once because only its side
      // effect is needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the vacuum is skipped when the caller still
      // holds an outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // The unlocked read returns an existing DAO without locking. The second null check under the
    // lock stops two threads that both saw null from building two instances. The other four
    // getters follow the same pattern with their own fields.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          // The DAO runs its queries and transactions through this database instance.
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public LocationDao getLocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          // Built once per database instance, like the other DAOs.
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public DefaultAddressDao getDefaultAddressDao() {
    if (_defaultAddressDao != null) {
      return _defaultAddressDao;
    } else {
      synchronized(this) {
        if(_defaultAddressDao == null) {
          // This DAO reads and writes the AddressBean table declared in createAllTables.
          _defaultAddressDao = new DefaultAddressDao_Impl(this);
        }
        return _defaultAddressDao;
      }
    }
  }

  @Override
  public ShieldAdsDao getShieldAdsDao() {
    if (_shieldAdsDao != null) {
      return _shieldAdsDao;
    } else {
      synchronized(this) {
        if(_shieldAdsDao == null) {
          // This is the last lazily built DAO, holding the same single instance per database as
          // the others.
          _shieldAdsDao = new ShieldAdsDao_Impl(this);
        }
        return _shieldAdsDao;
      }
    }
  }
}
