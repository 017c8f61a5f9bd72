/*
 * Sets up and manages a Room SQLite database with two tables, ChatEntity and UnreadMessageEntity,
 * at schema version 2. createOpenHelper builds a RoomOpenHelper delegate that creates, drops,
 * opens and validates those tables. Its onOpen stores the connection in mDatabase and starts the
 * invalidation tracker built by createInvalidationTracker. clearAllTables, the tracker and the
 * CREATE TABLE statements must all use the same two table names. The first chatDao() call builds
 * the DAO, and every later call returns that same instance.
 */
package com.garvivel.android.messenger.model;

import android.content.Context;

import app.messenger.data.local.dao.ChatDao;
import app.messenger.data.local.dao.ChatDao_Impl;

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

public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Holds the one DAO instance once it is built. It is volatile so the unlocked read in chatDao()
   * sees a fully constructed object even when another thread wrote it.
   */
  public volatile ChatDao chatDao;

  /**
   * Passing false tells performClear that no foreign-key handling is needed. Neither table
   * declares foreign keys, which matches the empty foreign-key sets checked in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "ChatEntity","UnreadMessageEntity");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views. Only the two named tables
    // are watched, and a write to either one notifies the observers of that table.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatEntity","UnreadMessageEntity");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2. The two hashes passed at the end are the expected
    // identity hash and a legacy hash. On open, RoomOpenHelper compares the hash stored in
    // room_master_table with the first one and refuses a mismatch, so that value must stay equal
    // to the one written in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates the tables and records the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only bots may be NULL, and id is a TEXT primary key, so no two rows can share an id.
        // Column names, types and nullability here must mirror the TableInfo entries in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `messages_count` INTEGER NOT NULL, `admin` TEXT NOT NULL, `muted` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `active` INTEGER NOT NULL, `users` TEXT NOT NULL, `bots` TEXT, `is_removable` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnreadMessageEntity` (`chatId` TEXT NOT NULL, `unread_message_count` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b84ce4c697bec5793f7a808a991d193')");
      }

      // Drops all tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChatEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UnreadMessageEntity`");
        // Each registered callback is only checked here, and a null entry throws
        // NullPointerException.
        List<? extends RoomDatabase.Callback> _callbacks = ChatDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ChatDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = ChatDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ChatDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Stores the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the tracker setup and the callbacks that follow
        // all work against this open database.
        ChatDatabase_Impl.this.mDatabase = _db;
        ChatDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = ChatDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ChatDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before any migration changes the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, a SQL type, a not-null flag, a primary-key position, a default
        // value and a source flag. For example, id gets position 1 as the only key column, the
        // other columns get 0, and bots alone has not-null set to false.
        final HashMap<String, TableInfo.Column> _columnsChatEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsChatEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("messages_count", new TableInfo.Column("messages_count", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("admin", new TableInfo.Column("admin", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, 1));
        _columnsChatEntity.put("bots", new TableInfo.Column("bots", "TEXT", false, 0, null, 1));
        _columnsChatEntity.put("is_removable", new TableInfo.Column("is_removable", "INTEGER", true, 0, null, 1));
        _columnsChatEntity.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChatEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesChatEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatEntity = new TableInfo("ChatEntity", _columnsChatEntity, _foreignKeysChatEntity, _indicesChatEntity);
        final TableInfo _existingChatEntity = TableInfo.read(_db, "ChatEntity");
        // On a mismatch this returns false at once, with both layouts in the message, so
        // UnreadMessageEntity is never checked. For example, if a migration left bots NOT NULL,
        // the found not-null flag is true against an expected false, and the open fails here.
        if (!_infoChatEntity.equals(_existingChatEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatEntity(com.garvivel.android.messenger.model.ChatEntity).\n"
                  + " Expected:\n" + _infoChatEntity + "\n"
                  + " Found:\n" + _existingChatEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUnreadMessageEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsUnreadMessageEntity.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, 1));
        _columnsUnreadMessageEntity.put("unread_message_count", new TableInfo.Column("unread_message_count", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysUnreadMessageEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesUnreadMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadMessageEntity = new TableInfo("UnreadMessageEntity", _columnsUnreadMessageEntity, _foreignKeysUnreadMessageEntity, _indicesUnreadMessageEntity);
        final TableInfo _existingUnreadMessageEntity = TableInfo.read(_db, "UnreadMessageEntity");
        if (!_infoUnreadMessageEntity.equals(_existingUnreadMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UnreadMessageEntity(com.garvivel.android.messenger.model.UnreadMessageEntity).\n"
                  + " Expected:\n" + _infoUnreadMessageEntity + "\n"
                  + " Found:\n" + _existingUnreadMessageEntity);
        }
        // This line is reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8b84ce4c697bec5793f7a808a991d193", "7bc8d89f629808c3cf7728753f37eb68");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context is rejected before any helper is built. The name may be null, which
    // SupportSQLiteOpenHelper treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags keep the database file out of the no-backup directory and do not allow
    // data loss during corruption recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ChatDao maps to an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ChatDao chatDao() {
    // The fast path reads the volatile field without a lock. Only calls made while the field is
    // still null take the lock.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock so that two threads which both saw null create
        // only one ChatDao_Impl.
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }
}
