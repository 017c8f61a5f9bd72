/*
 * Implements the pending-attachment database: it builds a change tracker for the PendingAttachment
 * table and an open helper from the given configuration, and it reports no auto-migrations. The
 * DAO is created once through daoHolder and returned on every later call.
 */
package com.garvivel.messenger.model.attachments;

import unnamed.Lists;

import core.SyncLazy;

import daos.PendingAttachmentDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.NullChecks;

import schema.SchemaDelegate;

import services.DaoProvider;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

import storage.ChangeTracker;
import storage.DatabaseConfig;
import storage.OpenCallback;

import util.SqliteConfigs;

public final class PendingAttachmentDatabase_Impl extends PendingAttachmentDatabase {

    /**
     * Wraps a DaoProvider, so the DAO is built on the first getDao call and not in the
     * constructor.
     */
    public final SyncLazy daoHolder;

    public PendingAttachmentDatabase_Impl() {
        daoHolder = new SyncLazy(
                new DaoProvider(16, this)
        );
    }

    @Override
    public final ChangeTracker createChangeTracker() {
        HashMap _columns0 = new HashMap<>(0);
        HashMap _columns1 = new HashMap<>(0);
        // Both maps are empty, so PendingAttachment is the only name given to the tracker.
        return new ChangeTracker(this, _columns0, _columns1, "PendingAttachment");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig configuration) {
        // The two hashes identify the schema version expected by this database.
        OpenCallback onOpenDelegate = new OpenCallback(
                configuration,
                new SchemaDelegate(this, 3, 0),
                "6d085d8bcb46e8a7fe88a76293d1205d",
                "32bd51adaa4d217be711b2b5fe0cbbf4"
        );

        // The helper config copies only the context, the name and the open callback from the
        // database configuration before the configured factory builds the helper.
        HelperConfig configuration_ = SqliteConfigs.builder(configuration.context);
        configuration_.name = configuration.name;
        configuration_.callback = onOpenDelegate;

        return configuration.factory.create(configuration_.build());
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        NullChecks.checkParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // Always returns a new empty list, so no auto-migrations run and the given specs go
        // unused.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // Registers the DAO with an empty list, meaning it needs no type converters.
        map.put(PendingAttachmentDao.class, Lists.EMPTY);
        return map;
    }

    @Override
    public final PendingAttachmentDao getDao() {
        return (PendingAttachmentDao) daoHolder.getValue();
    }
}
