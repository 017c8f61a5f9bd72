/*
 * Concrete implementation of SchoolsDatabase. It creates the member DAO lazily on first request,
 * tells the invalidation tracker which tables exist and which view depends on which tables, and
 * builds the SQLite open helper from the supplied configuration. It declares no auto-migrations
 * and lists no required type converters for the DAO.
 */
package com.garvivel.messenger.model.schools;

import kotlin.collections.EmptyList;

import common.HelperConfigurations;

import components.DaoInitializer;

import dao.MemberDao;
import dao.MemberDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Checks;


import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import schema.OpenHelperDelegate;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;
import unnamed.LazyValue;

public final class SchoolsDatabase_Impl extends SchoolsDatabase {
    public static final int $stable;

    public final LazyValue _memberDao$delegate;

    static {
        $stable = 0;
    }

    public SchoolsDatabase_Impl() {
        // The DAO is built once, on the first getMemberDao call, by an initializer that holds this
        // database.
        DaoInitializer initializer = new DaoInitializer(18, this);
        this._memberDao$delegate = new LazyValue(initializer);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap<>(0);
        // Maps the memberwithextra view to the two tables it reads, so a write to either table
        // also invalidates observers of the view.
        HashMap hashMap2 = new HashMap(1);
        HashSet<String> hashSet = new HashSet<String>(2);
        hashSet.add("ClassroomMember");
        hashSet.add("ClassroomMemberCrossRef");
        hashMap2.put("memberwithextra", hashSet);
        return new InvalidationTracker(this, hashMap, hashMap2, "Classroom", "ClassroomMember", "ClassroomMemberCrossRef");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {

        // openHelper becomes the callback of the SQLite helper built below, so creating and
        // opening the schema run through the delegate.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                config,
                new OpenHelperDelegate(this, 8),
                "619fea786f6e2ce682b1a4bb8ab3d832",
                "18ce4c26a357f359d3bb87cbb40a9eda");

        OpenHelperConfiguration builder = HelperConfigurations.builder(config.context);
        builder.name = config.name;
        builder.callback = openHelper;
        OpenHelperConfiguration configuration = builder.build();

        // The configuration's own factory creates the helper, using the database name taken from
        // config.
        return config.sqliteOpenHelperFactory.create(configuration);

    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Checks.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // No auto-migrations are declared, so the supplied specs are only null-checked.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        int stable = MemberDao_Impl.$stable;
        map.put(MemberDao.class, EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final MemberDao getMemberDao() {
        return (MemberDao) this._memberDao$delegate.getValue();
    }
}
