/*
 * Backs a Room database with one table, PendingAttachment, at schema version 1, plus a unique
 * index over its bundle and uri columns. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, opens and validates that table, then hands it to the configured open-helper
 * factory. attachmentDao lazily builds one PendingAttachmentDao_Impl per database instance and
 * keeps it in a volatile field that is shared across threads. When the database opens, onOpen
 * records it and starts the invalidation tracker, which watches only PendingAttachment.
 */
package com.garvivel.messenger.model.attachments;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.messenger.core.storage.attachments.AttachmentDao;
import app.messenger.core.storage.attachments.PendingAttachmentDao_Impl;
import app.support.outline.generated.OutlineHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AttachmentDatabase_Impl extends AttachmentDatabase {
    /**
     * Stays null until the first attachmentDao call. It is volatile so that a thread reading it
     * outside the lock sees a fully published DAO.
     */
    public volatile AttachmentDao cachedAttachmentDao;

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AttachmentDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views are tracked, so only writes to
        // PendingAttachment notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "PendingAttachment");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version, and the first string after the delegate equals the value that
        // createAllTables stores in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The table is created before its index, because the index refers to the table.
                // The unique index means a second row with the same bundle and uri as an existing
                // row is rejected by SQLite.
                OutlineHelpers.execSqlStatements(db,
                        "CREATE TABLE IF NOT EXISTS `PendingAttachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bundle` BLOB NOT NULL, `uri` TEXT NOT NULL, `date` INTEGER NOT NULL, `state` INTEGER NOT NULL, `file` TEXT, `fileSize` INTEGER NOT NULL, `fileChecksum` TEXT, `fileType` TEXT, `messageId` INTEGER NOT NULL, `uploadId` TEXT)",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_PendingAttachment_bundle_uri` ON `PendingAttachment` (`bundle`, `uri`)",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a92bee574d4e7f61eb005f6d0b21a26')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // In SQLite, dropping a table also drops its indices, so the bundle/uri index goes
                // with it; room_master_table is kept.
                db.execSQL("DROP TABLE IF EXISTS `PendingAttachment`");
                List<RoomDatabase.Callback> list = AttachmentDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // the callbacks do nothing here; only their presence is checked
                        Objects.requireNonNull(AttachmentDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AttachmentDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // A null entry in the callback list throws NullPointerException here and
                        // stops onCreate.
                        Objects.requireNonNull(AttachmentDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker initialised before any callback's onOpen
                // runs, in list order.
                AttachmentDatabase_Impl.this.mDatabase = db;
                AttachmentDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AttachmentDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AttachmentDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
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
                // Each Column lists the name, SQL type, not-null flag, primary-key position (1
                // only for id), no default and created-from 1. For example, bundle is expected as
                // BLOB with not-null true.
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("bundle", new TableInfo.Column("bundle", "BLOB", true, 0, null, 1));
                hashMap.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
                hashMap.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                hashMap.put("fileChecksum", new TableInfo.Column("fileChecksum", "TEXT", false, 0, null, 1));
                hashMap.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, 1));
                hashMap.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
                // uploadId, the eleventh column, is passed with the map to
                // OutlineHelpers.putAndCreateSet, and the returned set fills TableInfo's
                // foreign-key position.
                HashSet foreignKeys = OutlineHelpers.putAndCreateSet(hashMap, "uploadId", new TableInfo.Column("uploadId", "TEXT", false, 0, null, 1), 0);
                HashSet indices = new HashSet(1);
                // The index must match by name, by uniqueness and by column order (bundle, uri),
                // so a non-unique index or one with the columns swapped fails validation.
                indices.add(new TableInfo.Index("index_PendingAttachment_bundle_uri", true, Arrays.asList("bundle", "uri")));
                TableInfo expected = new TableInfo("PendingAttachment", hashMap, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "PendingAttachment");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message prints the expected layout followed by the one read from
                // disk.
                return new RoomOpenHelper.ValidationResult(false, OutlineHelpers.concat("PendingAttachment(com.garvivel.messenger.model.attachments.PendingAttachment).\n Expected:\n", expected, "\n Found:\n", existing));
            }
        }, "4a92bee574d4e7f61eb005f6d0b21a26", "9ce49fe77c405c6b3d0f182c88824db9");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context skips the factory and throws IllegalArgumentException.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Uses double-checked locking. The unlocked read returns an existing DAO without taking the
     * monitor. Inside the lock the null check runs again, so if two threads race on the first
     * call, only one PendingAttachmentDao_Impl is created and both get it.
     */
    @Override // com.garvivel.messenger.model.attachments.AttachmentDatabase
    public AttachmentDao attachmentDao() {
        AttachmentDao attachmentDao;
        if (this.cachedAttachmentDao != null) {
            return this.cachedAttachmentDao;
        }
        synchronized (this) {
            if (this.cachedAttachmentDao == null) {
                this.cachedAttachmentDao = new PendingAttachmentDao_Impl(this);
            }
            // The field is read while still holding the lock, so the value returned is the
            // instance published under the monitor.
            attachmentDao = this.cachedAttachmentDao;
        }
        return attachmentDao;
    }
}
