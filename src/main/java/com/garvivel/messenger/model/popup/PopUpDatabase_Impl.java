/*
 * Provides the Room database behind the single `PopUpEntity` table, at schema version 1. It builds
 * an SQLite open helper whose delegate creates, drops, validates and opens that schema, and it
 * hands out one shared PopUpDao. RoomOpenHelper drives the order. A new file gets createAllTables
 * and then onCreate. An existing file may go through the migrate hooks and onValidateSchema.
 * onOpen runs last: it stores the live database in mDatabase and starts invalidation tracking
 * before the registered callbacks see it.
 */
package com.garvivel.messenger.model.popup;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.data.dao.popup.PopUpDao;
import app.core.data.dao.popup.PopUpDao_Impl;

public final class PopUpDatabase_Impl extends PopUpDatabase {
  /**
   * Volatile so the unlocked read in popUpDao sees a DAO that another thread fully built inside
   * the synchronized block.
   */
  public volatile PopUpDao _popUpDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so both maps stay empty and the tracker watches
    // only `PopUpEntity`.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PopUpEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the two hashes passed after the delegate are what RoomOpenHelper checks an
    // existing file against before it decides whether to migrate, drop or just validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must match onValidateSchema below. `expiration` is the only nullable
        // column, and AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PopUpEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `popup` TEXT NOT NULL, `hasContent` INTEGER NOT NULL, `expiration` INTEGER, `delivery` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which must equal the first hash passed to
        // RoomOpenHelper, or a reopened file counts as a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '622fa41c07254d75d4c959fb07f2f635')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PopUpEntity`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (PopUpDatabase_Impl.this.mCallbacks != null) {
          int _size = PopUpDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks take no action here, each one is only checked for null
            Objects.requireNonNull(PopUpDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PopUpDatabase_Impl.this.mCallbacks != null) {
          int _size = PopUpDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PopUpDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before the callbacks run, so both can reach the opened
        // database through this instance.
        PopUpDatabase_Impl.this.mDatabase = _db;
        PopUpDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PopUpDatabase_Impl.this.mCallbacks != null) {
          int _size = PopUpDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            PopUpDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers so they cannot fire while a migration rewrites
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table. Each Column holds name, SQL type, not-null flag,
        // primary-key position (1 for `id`, 0 otherwise), no default value and a created-from
        // flag. Capacity 5 matches the five columns.
        final HashMap<String, TableInfo.Column> _columnsPopUpEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPopUpEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPopUpEntity.put("popup", new TableInfo.Column("popup", "TEXT", true, 0, null, 1));
        _columnsPopUpEntity.put("hasContent", new TableInfo.Column("hasContent", "INTEGER", true, 0, null, 1));
        _columnsPopUpEntity.put("expiration", new TableInfo.Column("expiration", "INTEGER", false, 0, null, 1));
        _columnsPopUpEntity.put("delivery", new TableInfo.Column("delivery", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopUpEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopUpEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopUpEntity = new TableInfo("PopUpEntity", _columnsPopUpEntity, _foreignKeysPopUpEntity, _indicesPopUpEntity);
        // Reads the real table from the file, and equals then compares columns, foreign keys and
        // indices. For example, if `expiration` were NOT NULL on disk, its not-null flag would
        // differ (true vs false) and the failure message would show both descriptions.
        final TableInfo _existingPopUpEntity = TableInfo.read(_db, "PopUpEntity");
        if (! _infoPopUpEntity.equals(_existingPopUpEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PopUpEntity(com.garvivel.messenger.model.popup.PopUpEntity).\n"
                  + " Expected:\n" + _infoPopUpEntity + "\n"
                  + " Found:\n" + _existingPopUpEntity);
        }
        // A valid result with a null message lets opening go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "622fa41c07254d75d4c959fb07f2f635", "bfb3cc6044a2244e9721ce69b1bc39a1");
    // Routes the helper's lifecycle events to _openCallback under the configured file name, so the
    // delegate above runs each time the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list because it needs no type converters.
    _typeConverters.put(PopUpDao.class, Collections.<Class<?>>emptyList());
    return _typeConverters;
  }

  @Override
  public PopUpDao popUpDao() {
    // Double-checked locking: once the DAO is set, callers take the lock-free path. The recheck
    // inside the lock makes sure two racing threads build only one PopUpDao_Impl.
    if (_popUpDao != null) {
      return _popUpDao;
    } else {
      synchronized(this) {
        if(_popUpDao == null) {
          _popUpDao = new PopUpDao_Impl(this);
        }
        return _popUpDao;
      }
    }
  }
}
