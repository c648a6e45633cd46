/*
 * Room's concrete database for schema version 1, which has the single table sample.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper factory. On a
 * new file the delegate creates the table and the room_master_table row, and on every open it
 * checks the table's shape. It also forwards create, open and destructive-migration events to the
 * registered callbacks. sampleDao lazily builds one SampleDao_Impl that all callers share, the
 * invalidation tracker watches sample, and clearAllTables empties it inside a transaction.
 */
package com.elnevik.core.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1: the one table sample, checked against SampleEntitiy each time it is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SampleDatabase_Impl extends SampleDatabase {
  // volatile, so a DAO assigned inside the synchronized block in sampleDao is seen by threads that
  // read it without taking the lock.
  private volatile SampleDao _sampleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The string written into room_master_table in createAllTables is the same value passed below
    // as both identity hashes, so a file created here passes RoomOpenHelper's hash check on later
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `field1` TEXT NOT NULL, `field2` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if table creation runs again on an
        // existing file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ca0c7b1a5b3ab4b0d7c1b0b9a0e5a57')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only sample is dropped. Callbacks then learn that the data was discarded, so they can
        // react before the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `sample`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker and the callbacks run,
        // because both may reach the database through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSample = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull, primary key position, default and origin. id
        // is nullable with key position 1. field1 and field2 are NOT NULL with position 0, meaning
        // they are not part of the key.
        _columnsSample.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSample.put("field1", new TableInfo.Column("field1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSample.put("field2", new TableInfo.Column("field2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSample = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSample = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSample = new TableInfo("sample", _columnsSample, _foreignKeysSample, _indicesSample);
        // The table read from the file must equal the expected one column for column. Any
        // difference returns false, with both shapes in the message, and RoomOpenHelper treats
        // that as a failed open.
        final TableInfo _existingSample = TableInfo.read(_db, "sample");
        if (! _infoSample.equals(_existingSample)) {
          return new RoomOpenHelper.ValidationResult(false, "sample(com.elnevik.core.data.local.room.SampleEntitiy).\n"
                  + " Expected:\n" + _infoSample + "\n"
                  + " Found:\n" + _existingSample);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ca0c7b1a5b3ab4b0d7c1b0b9a0e5a57", "5ca0c7b1a5b3ab4b0d7c1b0b9a0e5a57");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only changes to sample are reported to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sample");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sample`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block always ends the transaction, even when the delete throws. It then
      // checkpoints the WAL and runs VACUUM only when no outer transaction is still open, because
      // SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are listed per DAO class, so Room can check that each one the DAO needs was
    // supplied.
    _typeConvertersMap.put(SampleDao.class, SampleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, like the list below, because this schema declares no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SampleDao sampleDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from both building one.
    if (_sampleDao != null) {
      return _sampleDao;
    } else {
      synchronized(this) {
        if(_sampleDao == null) {
          _sampleDao = new SampleDao_Impl(this);
        }
        return _sampleDao;
      }
    }
  }
}
