/*
 * Backs a Room database holding two tables, MessageEntity and Attachment, at schema version 4.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables, then passes it to the configured SQLite open-helper factory. The invalidation tracker,
 * clearAllTables, the drop statements and the validation maps all name the same two tables, so a
 * schema change has to be made in each of those places. When the database opens, onOpen stores it
 * and starts the tracker before any registered callback receives it.
 */
package com.garvivel.android.messenger.model;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.messenger.chat.data.dao.MessageDao;
import app.support.outline.generated.OutlineHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MessageDatabase_Impl extends MessageDatabase {

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Empties the same tables the invalidation tracker observes.
        performClear(false, "MessageEntity", "Attachment");
    }

    /**
     * Declares that MessageDao needs no type converters; the returned map holds that single entry.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked, so only writes to the
        // two named tables notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "MessageEntity", "Attachment");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 4 given to the delegate is the schema version, and the first string after the
        // delegate is the same value that createAllTables writes into room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Statements run in order: both data tables, then the master table and its row. IF
                // NOT EXISTS makes a repeat run against existing tables do nothing, and INSERT OR
                // REPLACE on the fixed id keeps a single master row.
                OutlineHelpers.execSqlStatements(db,
                        "CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT NOT NULL, `uuid` TEXT NOT NULL, `first_name` TEXT NOT NULL, `text` TEXT NOT NULL, `event` TEXT, `date_sent` TEXT NOT NULL, `date_update` TEXT NOT NULL, `chat` TEXT, `state` TEXT NOT NULL, `reported` INTEGER NOT NULL, `is_bot_chat` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL)",
                        "CREATE TABLE IF NOT EXISTS `Attachment` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` INTEGER, `message_id` INTEGER NOT NULL, `url` TEXT, `type` TEXT NOT NULL, `title` TEXT, `isSafe` INTEGER, `thumbnail` TEXT, `file_path` TEXT, `file_name` TEXT, `file_size` INTEGER, `file_type` TEXT)",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '565661f216904ca6da13acbe44f827e4')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table stays in place.
                db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Attachment`");
                List<? extends RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // the callbacks do nothing here; only their presence is checked
                        Objects.requireNonNull(MessageDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // A null entry in the callback list throws NullPointerException here and
                        // stops onCreate.
                        Objects.requireNonNull(MessageDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored first, then the tracker is initialised with it,
                // and only after both steps do callbacks get onOpen.
                MessageDatabase_Impl.this.mDatabase = db;
                MessageDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = MessageDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are called in list order, using the size read before the loop.
                        MessageDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, not-null flag, primary-key position,
                // default value and created-from value. Only id has position 1; every other column
                // uses 0 with no default. For example, event is expected as TEXT with not-null
                // false, which matches its nullable declaration in CREATE TABLE.
                HashMap hashMap = new HashMap(13);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("server_id", new TableInfo.Column("server_id", "TEXT", true, 0, null, 1));
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
                hashMap.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
                hashMap.put("date_sent", new TableInfo.Column("date_sent", "TEXT", true, 0, null, 1));
                hashMap.put("date_update", new TableInfo.Column("date_update", "TEXT", true, 0, null, 1));
                hashMap.put("chat", new TableInfo.Column("chat", "TEXT", false, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                hashMap.put("reported", new TableInfo.Column("reported", "INTEGER", true, 0, null, 1));
                hashMap.put("is_bot_chat", new TableInfo.Column("is_bot_chat", "INTEGER", true, 0, null, 1));
                // is_blocked, the thirteenth column, is passed with the map to
                // OutlineHelpers.putAndCreateSet, and the set it returns takes TableInfo's
                // foreign-key position. The empty HashSet means no indices are expected.
                TableInfo expected = new TableInfo("MessageEntity", hashMap, OutlineHelpers.putAndCreateSet(hashMap, "is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, 1), 0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "MessageEntity");
                // A mismatch returns at once, so Attachment is not checked; the message prints the
                // expected layout followed by the one read from disk.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, OutlineHelpers.concat("MessageEntity(com.garvivel.android.messenger.model.MessageEntity).\n Expected:\n", expected, "\n Found:\n", existing));
                }
                // The Attachment layout is built separately because the same column names differ
                // here: server_id is INTEGER and nullable, whereas in MessageEntity it is TEXT NOT
                // NULL.
                HashMap hashMap2 = new HashMap(12);
                hashMap2.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
                hashMap2.put("server_id", new TableInfo.Column("server_id", "INTEGER", false, 0, null, 1));
                hashMap2.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap2.put("isSafe", new TableInfo.Column("isSafe", "INTEGER", false, 0, null, 1));
                hashMap2.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap2.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
                hashMap2.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
                hashMap2.put("file_size", new TableInfo.Column("file_size", "INTEGER", false, 0, null, 1));
                TableInfo expected2 = new TableInfo("Attachment", hashMap2, OutlineHelpers.putAndCreateSet(hashMap2, "file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1), 0), new HashSet(0));
                TableInfo existing2 = TableInfo.read(db, "Attachment");
                // Validation succeeds only when MessageEntity already matched and Attachment
                // matches too.
                if (expected2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, OutlineHelpers.concat("Attachment(com.garvivel.android.messenger.model.Attachment).\n Expected:\n", expected2, "\n Found:\n", existing2));
            }
        }, "565661f216904ca6da13acbe44f827e4", "5955feb4ced3dacd1f279555d6f5b32d");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context ends in IllegalArgumentException and no helper is created.
        if (context != null) {
            // The helper configuration carries the context, the database name, the RoomOpenHelper
            // callback and two trailing flags set to false.
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
}
