/*
 * Concrete database class that creates its three DAOs lazily and empties all eight tables on
 * request. It also tells the invalidation tracker which tables each view reads and builds the
 * SQLite open helper from the supplied configuration. The DAO holders are filled on first use
 * through the accessors at the end; the remaining overrides supply auto-migrations and
 * type-converter requirements.
 */
package com.garvivel.messenger.model.parent;

import kotlin.collections.EmptyList;

import dao.ChildDao;
import dao.ChildDaoImpl;
import dao.DaoInitializer;
import dao.ParentDao;
import dao.ParentDaoImpl;
import dao.PendingSuggestionDao;
import dao.PendingSuggestionDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LazyValue;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import schema.AutoMigrationStep;
import schema.MigrationMarker;
import schema.SchemaDelegate;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;

import support.SqliteSupport;

public final class ParentDatabase_Impl extends ParentDatabase {
    public static final int VERSION = 0;
    public final LazyValue childDaoHolder;
    public final LazyValue parentDaoHolder;
    public final LazyValue pendingSuggestionDaoHolder;

    /**
     * Each holder builds its DAO on first getValue; the integer given to DaoInitializer is all
     * that tells the three apart, so changing one would make the cast in the matching accessor
     * fail.
     */
    public ParentDatabase_Impl() {
        final int childDaoIndex = 1;
        this.childDaoHolder = new LazyValue(new DaoInitializer(this, childDaoIndex));
        final int parentDaoIndex = 0;
        this.parentDaoHolder = new LazyValue(new DaoInitializer(this, parentDaoIndex));
        final int pendingSuggestionDaoIndex = 2;
        this.pendingSuggestionDaoHolder = new LazyValue(new DaoInitializer(this, pendingSuggestionDaoIndex));
    }

    @Override
    public final void clearAllTables() {
        // Checked before any database work, since the deletes, checkpoint and VACUUM below all
        // block.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key enforcement waits until commit, so tables can be emptied in this order
            // even while rows still reference ones not yet deleted.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `Child`");
            writableDatabase.execSQL("DELETE FROM `Parent`");
            writableDatabase.execSQL("DELETE FROM `ChildParentCrossRef`");
            writableDatabase.execSQL("DELETE FROM `PendingSuggestion`");
            writableDatabase.execSQL("DELETE FROM `User`");
            writableDatabase.execSQL("DELETE FROM `ChildContactData`");
            writableDatabase.execSQL("DELETE FROM `ChildContactCrossRef`");
            writableDatabase.execSQL("DELETE FROM `ChildGroupContactCrossRef`");
            // Reached only if every delete succeeded; otherwise endTransaction rolls all of them
            // back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failed transaction; the cursor returned by the checkpoint query is
            // closed at once.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when this call was
            // nested in an outer transaction that is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // Maps each view name to the tables it reads, so a write to any of them also notifies
        // observers of the view; User feeds both childcontact and childgroupcontact.
        HashMap<String, Set<String>> viewTables = new HashMap<>(3);
        HashSet<String> childParentTables = new HashSet<>(2);
        childParentTables.add("ChildParentCrossRef");
        childParentTables.add("Parent");
        viewTables.put("childparent", childParentTables);
        HashSet<String> childContactTables = new HashSet<>(3);
        childContactTables.add("ChildContactCrossRef");
        childContactTables.add("User");
        childContactTables.add("ChildContactData");
        viewTables.put("childcontact", childContactTables);
        HashSet<String> childGroupContactTables = new HashSet<>(2);
        childGroupContactTables.add("ChildGroupContactCrossRef");
        childGroupContactTables.add("User");
        viewTables.put("childgroupcontact", childGroupContactTables);
        // These are the same eight tables that clearAllTables empties.
        return new InvalidationTracker(this, shadowTables, viewTables, "Child", "Parent", "ChildParentCrossRef", "PendingSuggestion", "User", "ChildContactData", "ChildContactCrossRef", "ChildGroupContactCrossRef");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The schema delegate and two fixed hash strings go into the callback that is set on the
        // SQLite configuration below.
        RoomOpenHelper listener = new RoomOpenHelper(databaseConfiguration, new SchemaDelegate(this, 7, null), "dcec9a6c0216a2407839048ecf5e30f9", "6044dad41085b858b51a82ce03d9a92c");
        OpenHelperConfiguration builder = SqliteSupport.configurationBuilder(databaseConfiguration.context);
        builder.name = databaseConfiguration.name;
        builder.callback = listener;
        OpenHelperConfiguration configuration = builder.build();
        // The helper is created by whatever factory the configuration carries.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // One step, built without a spec object, which agrees with the empty set from
        // getRequiredAutoMigrationSpecs; the passed map is only null-checked.
        ArrayList<AutoMigrationStep> migrations = new ArrayList<>();
        migrations.add(new AutoMigrationStep(26, (MigrationMarker) null));
        return migrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO is listed with an empty list of converter classes.
        HashMap hashMap = new HashMap();
        int childDaoMarker = ChildDaoImpl.MARKER;
        hashMap.put(ChildDao.class, EmptyList.INSTANCE);
        int parentDaoMarker = ParentDaoImpl.MARKER;
        hashMap.put(ParentDao.class, EmptyList.INSTANCE);
        int pendingSuggestionDaoMarker = PendingSuggestionDaoImpl.MARKER;
        hashMap.put(PendingSuggestionDao.class, EmptyList.INSTANCE);
        return hashMap;
    }

    @Override
    public final ChildDao childDao() {
        // The cast holds only because this holder's DaoInitializer index yields a ChildDao.
        return (ChildDao) this.childDaoHolder.getValue();
    }

    @Override
    public final ParentDao parentDao() {
        return (ParentDao) this.parentDaoHolder.getValue();
    }

    @Override
    public final PendingSuggestionDao pendingSuggestionDao() {
        return (PendingSuggestionDao) this.pendingSuggestionDaoHolder.getValue();
    }
}
