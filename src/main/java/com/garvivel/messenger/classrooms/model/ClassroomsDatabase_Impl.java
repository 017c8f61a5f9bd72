/*
 * Fills in what the base database asks of a concrete database for the three classroom tables: two
 * automatic migrations, the clearing of all tables, an invalidation tracker that also covers one
 * view, the schema open delegate, and the type converter requirements. The DAO comes from a holder
 * built in the constructor around this database, and classroomDao reads that holder on each call
 * rather than building a DAO itself.
 */
package com.garvivel.messenger.classrooms.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.CallbackBinding;
import unnamed.ClassroomMemberDao;
import unnamed.ClassroomsMigration;
import unnamed.EmptyItems;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import unnamed.RoomSchemaDelegate;
import androidx.room.InvalidationTracker;

public final class ClassroomsDatabase_Impl extends ClassroomsDatabase {
    public final BindingHolder daoLazy;

    public ClassroomsDatabase_Impl() {
        CallbackBinding callbackBinding = new CallbackBinding(2, this);
        daoLazy = new BindingHolder(callbackBinding);
    }

    @Override
    public final List createAutoMigrations(Map linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        // Steps chain by version, so a database at version 1 is taken 1 to 2 and then 2 to 3; the
        // map argument is not read.
        arrayList.add(new ClassroomsMigration(1, 2, 0));
        arrayList.add(new ClassroomsMigration(2, 3, 1));
        return arrayList;
    }

    @Override
    public final void clearAllTables() {
        // ClassroomMemberCrossRef holds foreign keys, so their checks are deferred while clearing.
        performClear(true, "Classroom", "ClassroomMember", "ClassroomMemberCrossRef");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Set set = new LinkedHashSet();
        set.add("ClassroomMember");
        set.add("ClassroomMemberCrossRef");
        // The memberwithextra view is tied to the two tables it reads, so a write to
        // ClassroomMember or ClassroomMemberCrossRef also notifies observers of the view.
        linkedHashMap2.put("memberwithextra", set);
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "Classroom", "ClassroomMember", "ClassroomMemberCrossRef");
    }

    @Override
    public final OpenHelperDelegate createOpenDelegate() {
        return new RoomSchemaDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // No migration here needs a spec class, so the set is empty.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ClassroomMemberDao.class), EmptyItems.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final ClassroomMemberDao classroomDao() {
        return (ClassroomMemberDao) this.daoLazy.getValue();
    }
}
