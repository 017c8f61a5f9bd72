/*
 * Sets up and manages a single-table Room SQLite database, dressingEntity, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * table. Opening stores the connection and starts the invalidation tracker. The first
 * dressingDao() call builds the DAO, and later calls reuse it.
 */
package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.DressingDao;
import app.messenger.data.local.dao.DressingDao_Impl;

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

public final class DressingDatabase_Impl extends DressingDatabase {
  /**
   * Holds the one DAO instance once it is built. It is volatile so the unlocked read in
   * dressingDao() sees a fully constructed object.
   */
  public volatile DressingDao dressingDao;

  /**
   * The lower-case name dressingEntity must match exactly in clearAllTables, the tracker, CREATE
   * TABLE and validation. The false flag means no foreign keys need handling.
   */
  @Override
  public void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "dressingEntity");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only dressingEntity is
    // watched for changes.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dressingEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 and the identity hash given at the end must agree with what createAllTables
    // writes. Otherwise RoomOpenHelper refuses to open the existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite assigns each new row an id larger than any id used before.
        // After rows 1 to 3 are inserted and row 3 is deleted, the next insert gets 4, not 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dressingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `xavatar` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps a single hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c192051ef84807b64ed4278dd0685fa8')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dressingEntity`");
        List<? extends RoomDatabase.Callback> _callbacks = DressingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DressingDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = DressingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(DressingDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before the callbacks
        // receive it.
        DressingDatabase_Impl.this.mDatabase = _db;
        DressingDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = DressingDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DressingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before migrations alter the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDressingEntity = new HashMap<String, TableInfo.Column>(2);
        // Primary-key position 1 marks id as the key column. xavatar gets 0 and must be non-null,
        // matching the CREATE TABLE statement.
        _columnsDressingEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDressingEntity.put("xavatar", new TableInfo.Column("xavatar", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDressingEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDressingEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressingEntity = new TableInfo("dressingEntity", _columnsDressingEntity, _foreignKeysDressingEntity, _indicesDressingEntity);
        final TableInfo _existingDressingEntity = TableInfo.read(_db, "dressingEntity");
        // A mismatch in type, nullability or key makes this return false with the expected and
        // found layouts, and RoomOpenHelper then refuses to open the database.
        if (!_infoDressingEntity.equals(_existingDressingEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "dressingEntity(com.garvivel.android.messenger.model.DressingEntity).\n"
                  + " Expected:\n" + _infoDressingEntity + "\n"
                  + " Found:\n" + _existingDressingEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c192051ef84807b64ed4278dd0685fa8", "d5bbe55615b3ad09afea30ac783f389f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected. A null name gives an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false flags disable the no-backup directory and data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DressingDao needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(DressingDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DressingDao dressingDao() {
    // Lock-free fast path once the DAO exists. The check under the lock below makes sure racing
    // first calls build only one DressingDao_Impl.
    if (dressingDao != null) {
      return dressingDao;
    } else {
      synchronized(this) {
        if(dressingDao == null) {
          dressingDao = new DressingDao_Impl(this);
        }
        return dressingDao;
      }
    }
  }
}
