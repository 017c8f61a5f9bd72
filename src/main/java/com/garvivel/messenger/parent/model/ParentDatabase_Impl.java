/*
 * Concrete database for the parent-side schema, built the same way as the messages database. Three
 * DAO holders, each made from a DaoFactory bound to this instance with index 0, 1 or 2, feed the
 * three casting getters. The class lists eight tables for clearing and change tracking, maps three
 * views to the tables they read, declares no auto-migrations and no spec classes, and gives this
 * instance to OpenDelegate. The table names in clearAllTables and in the tracker match in content
 * and order and must be edited together.
 */
package com.garvivel.messenger.parent.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.ChildContactRepository;
import unnamed.ChildParentDao;
import unnamed.EmptyCollection;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenDelegate;
import unnamed.OpenHelperDelegate;
import unnamed.DaoFactory;
import unnamed.RequestSyncCleaner;
import androidx.room.InvalidationTracker;

public final class ParentDatabase_Impl extends ParentDatabase {
    public final BindingHolder childDaoProvider;

    public final BindingHolder parentDaoProvider;

    public final BindingHolder sharedRequestDaoProvider;

    public ParentDatabase_Impl() {
        super();
        // Indices pair with getters: 0 feeds getChildDao, 1 feeds getParentDao, which returns a
        // ChildContactRepository, and 2 feeds getSharedRequestDao. The getters cast without
        // checking, so an index must not be moved without moving its getter.
        this.childDaoProvider = new BindingHolder(new DaoFactory(this, 0));
        this.parentDaoProvider = new BindingHolder(new DaoFactory(this, 1));
        this.sharedRequestDaoProvider = new BindingHolder(new DaoFactory(this, 2));
    }

    @Override
    public final void clearAllTables() {
        this.performClear(true, "ChildData", "Parent", "ChildParentCrossRef", "User", "ChildContact", "ChildGroupContactCrossRef", "SharedChildRequest", "PendingChildRequest");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list because no automatic schema step is declared for this database.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Views are keyed by lowercase name to the tables they read. A write to User, for
        // instance, invalidates both child and childgroupcontact, while childparent follows only
        // ChildParentCrossRef and Parent.
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        Set childTables = new LinkedHashSet();
        childTables.add("User");
        childTables.add("ChildData");
        viewTables.put("child", childTables);
        Set childParentTables = new LinkedHashSet();
        childParentTables.add("ChildParentCrossRef");
        childParentTables.add("Parent");
        viewTables.put("childparent", childParentTables);
        Set childGroupContactTables = new LinkedHashSet();
        childGroupContactTables.add("ChildGroupContactCrossRef");
        childGroupContactTables.add("User");
        viewTables.put("childgroupcontact", childGroupContactTables);
        return new InvalidationTracker(this, shadowTables, viewTables, "ChildData", "Parent", "ChildParentCrossRef", "User", "ChildContact", "ChildGroupContactCrossRef", "SharedChildRequest", "PendingChildRequest");
    }

    @Override
    public final OpenHelperDelegate createOpenDelegate() {
        return new OpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Each of the three DAO types maps to the shared EmptyCollection instance.
        LinkedHashMap typeConverters = new LinkedHashMap();
        typeConverters.put(Reflection.getOrCreateKotlinClass(ChildParentDao.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(ChildContactRepository.class), EmptyCollection.INSTANCE);
        typeConverters.put(Reflection.getOrCreateKotlinClass(RequestSyncCleaner.class), EmptyCollection.INSTANCE);
        return typeConverters;
    }

    @Override
    public final ChildParentDao getChildDao() {
        // Each getter reads the holder built in the constructor and casts its value to the
        // declared DAO type.
        return (ChildParentDao)this.childDaoProvider.getValue();
    }

    @Override
    public final ChildContactRepository getParentDao() {
        return (ChildContactRepository)this.parentDaoProvider.getValue();
    }

    @Override
    public final RequestSyncCleaner getSharedRequestDao() {
        return (RequestSyncCleaner)this.sharedRequestDaoProvider.getValue();
    }
}
