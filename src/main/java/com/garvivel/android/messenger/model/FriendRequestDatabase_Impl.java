/*
 * Sets up and manages a Room SQLite database with one table, FriendRequestEntity, at schema
 * version 1. createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and
 * validates the table against a fixed identity hash. Opening stores the connection in mDatabase
 * and starts the invalidation tracker from createInvalidationTracker. clearAllTables and the
 * tracker use the same table name as the CREATE TABLE statement.
 */
package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.FriendRequestDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FriendRequestDatabase_Impl extends FriendRequestDatabase {
  /**
   * The false flag tells performClear that no foreign keys need handling. This matches the empty
   * foreign-key set in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "FriendRequestEntity");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only FriendRequestEntity is observed, and writes to it
    // notify that table's observers.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FriendRequestEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 plus the identity and legacy hashes given at the end are checked against
    // room_master_table on open. The first hash must equal the one inserted in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a TEXT primary key, so each request id appears at most once. bot is the only
        // column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FriendRequestEntity` (`id` TEXT NOT NULL, `is_owned` INTEGER NOT NULL, `user` TEXT NOT NULL, `date_request` TEXT NOT NULL, `bot` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row even when creation
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1773ec38369cd3880af6264921fff0d')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FriendRequestEntity`");
        List<? extends RoomDatabase.Callback> _callbacks = FriendRequestDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // This only checks each registered callback, and a null entry throws
            // NullPointerException.
            Objects.requireNonNull(FriendRequestDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = FriendRequestDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FriendRequestDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first so that the tracker setup and the callbacks all act on this
        // open connection.
        FriendRequestDatabase_Impl.this.mDatabase = _db;
        FriendRequestDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = FriendRequestDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FriendRequestDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before any migration changes tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFriendRequestEntity = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, SQL type, not-null flag, primary-key position, default
        // value and source flag. id is key column 1, and every other column has position 0.
        _columnsFriendRequestEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFriendRequestEntity.put("is_owned", new TableInfo.Column("is_owned", "INTEGER", true, 0, null, 1));
        _columnsFriendRequestEntity.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, 1));
        _columnsFriendRequestEntity.put("date_request", new TableInfo.Column("date_request", "TEXT", true, 0, null, 1));
        // bot is the only column with the not-null flag false, mirroring the nullable bot column
        // in CREATE TABLE.
        _columnsFriendRequestEntity.put("bot", new TableInfo.Column("bot", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFriendRequestEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFriendRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendRequestEntity = new TableInfo("FriendRequestEntity", _columnsFriendRequestEntity, _foreignKeysFriendRequestEntity, _indicesFriendRequestEntity);
        final TableInfo _existingFriendRequestEntity = TableInfo.read(_db, "FriendRequestEntity");
        // If any column differs, for example date_request becoming nullable after a migration,
        // this returns false with both layouts, and the database is not opened.
        if (!_infoFriendRequestEntity.equals(_existingFriendRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendRequestEntity(com.garvivel.android.messenger.model.FriendRequestEntity).\n"
                  + " Expected:\n" + _infoFriendRequestEntity + "\n"
                  + " Found:\n" + _existingFriendRequestEntity);
        }
        // Valid only when every column, key, foreign key and index matches.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "f1773ec38369cd3880af6264921fff0d", "e41c80a8c1515c6defea580c683c2b5c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before the helper is built. A null name would make the database
    // in-memory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags turn off the no-backup directory and do not allow data loss on
    // corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FriendRequestDao maps to an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(FriendRequestDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
