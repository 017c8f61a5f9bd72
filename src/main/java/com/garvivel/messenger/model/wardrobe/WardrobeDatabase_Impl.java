/*
 * Provides the Room database holding the single `WardrobeItem` table, at schema version 1, and
 * hands out one shared WardrobeItemDao. createOpenHelper wraps a delegate in a RoomOpenHelper.
 * That helper calls createAllTables and onCreate for a new file, and the migrate hooks plus
 * onValidateSchema for an existing one. onOpen comes last: it saves the database in mDatabase and
 * starts invalidation tracking before the registered callbacks run. The DAO is built lazily from
 * this instance and reused afterwards.
 */
package com.garvivel.messenger.model.wardrobe;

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

import app.core.data.dao.wardrobe.WardrobeItemDao;
import app.core.data.dao.wardrobe.WardrobeItemDao_Impl;

public final class WardrobeDatabase_Impl extends WardrobeDatabase {
  /**
   * Volatile so a thread skipping the lock in wardrobeItemDao still sees a completely constructed
   * DAO.
   */
  public volatile WardrobeItemDao _wardrobeItemDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table and view maps leave `WardrobeItem` as the only table the tracker
    // reports changes for.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WardrobeItem");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 plus the two hashes passed after this delegate let RoomOpenHelper tell a matching
    // file apart from one that needs migration or dropping.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must agree with onValidateSchema below. All four columns are NOT NULL, `xavatar` holds
        // raw bytes, and AUTOINCREMENT stops ids of deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WardrobeItem` (`xavatar` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checksum` TEXT NOT NULL, `autosaved` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 must equal the first hash given to RoomOpenHelper, or the next
        // open treats the file as a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb735b8ad5eeededd0ff830ce373539f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WardrobeItem`");
        // The null check covers databases built with no callbacks registered.
        if (WardrobeDatabase_Impl.this.mCallbacks != null) {
          int _size = WardrobeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // callbacks take no action here, each one is only checked for null
            Objects.requireNonNull(WardrobeDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (WardrobeDatabase_Impl.this.mCallbacks != null) {
          int _size = WardrobeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WardrobeDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned first so the invalidation tracker and the callbacks that follow can use the
        // database through this instance.
        WardrobeDatabase_Impl.this.mDatabase = _db;
        WardrobeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (WardrobeDatabase_Impl.this.mCallbacks != null) {
          int _size = WardrobeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WardrobeDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers so a migration can alter tables without them
        // firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of the table. Each Column gives name, SQL type, not-null flag,
        // primary-key position (1 only for `id`), no default and a created-from flag. Capacity 4
        // fits the four columns.
        final HashMap<String, TableInfo.Column> _columnsWardrobeItem = new HashMap<String, TableInfo.Column>(4);
        _columnsWardrobeItem.put("xavatar", new TableInfo.Column("xavatar", "BLOB", true, 0, null, 1));
        _columnsWardrobeItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWardrobeItem.put("checksum", new TableInfo.Column("checksum", "TEXT", true, 0, null, 1));
        _columnsWardrobeItem.put("autosaved", new TableInfo.Column("autosaved", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWardrobeItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWardrobeItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWardrobeItem = new TableInfo("WardrobeItem", _columnsWardrobeItem, _foreignKeysWardrobeItem, _indicesWardrobeItem);
        // The actual table is read from the file, and equals compares columns, foreign keys and
        // indices. For example, a nullable `autosaved` on disk would give a not-null flag of false
        // against the expected true, so validation fails and lists both descriptions.
        final TableInfo _existingWardrobeItem = TableInfo.read(_db, "WardrobeItem");
        if (! _infoWardrobeItem.equals(_existingWardrobeItem)) {
          return new RoomOpenHelper.ValidationResult(false, "WardrobeItem(com.garvivel.messenger.model.wardrobe.WardrobeItem).\n"
                  + " Expected:\n" + _infoWardrobeItem + "\n"
                  + " Found:\n" + _existingWardrobeItem);
        }
        // Reports success with no message so opening continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fb735b8ad5eeededd0ff830ce373539f", "f4a8059f9cd72a5dbb73aa7403e032ea");
    // Gives the helper the configured file name and _openCallback, so every open of the file
    // passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list marks the DAO as needing no type converters.
    _typeConverters.put(WardrobeItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConverters;
  }

  @Override
  public WardrobeItemDao wardrobeItemDao() {
    // Double-checked locking: the fast path skips the lock once the field is set. The second check
    // under the lock keeps two racing threads from creating two WardrobeItemDao_Impl instances.
    if (_wardrobeItemDao != null) {
      return _wardrobeItemDao;
    } else {
      synchronized(this) {
        if(_wardrobeItemDao == null) {
          _wardrobeItemDao = new WardrobeItemDao_Impl(this);
        }
        return _wardrobeItemDao;
      }
    }
  }
}
