/*
 * A concrete database over one table, PopUpEntity. It builds its DAO lazily on the first popUpDao
 * call and supplies the open delegate, invalidation tracker and table clearing. It also lists the
 * migration steps from version 3 onward.
 */
package com.garvivel.messenger.popup.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.TaskRunner6;
import unnamed.EmptyLists;
import unnamed.GeneratedAutoMigration;
import unnamed.GeneratedMigration;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import unnamed.PopUpDao;
import unnamed.PopUpOpenDelegate;
import androidx.room.InvalidationTracker;

public final class PopUpDatabase_Impl extends PopUpDatabase {
	/**
	 * The holder wraps a TaskRunner6 that captures this database, so popUpDao gets the same DAO
	 * from getValue on every call.
	 */
	public final BindingHolder popUpDaoLazy = new BindingHolder(new TaskRunner6(21, this));

	@Override
	public final List createAutoMigrations(Map linkedHashMap) {
		ArrayList arrayList = new ArrayList();
		arrayList.add(new GeneratedMigration(3, 4, 4));
		arrayList.add(new GeneratedMigration(4, 5, 5));
		arrayList.add(new GeneratedMigration(5, 6, 6));
		arrayList.add(new GeneratedAutoMigration(3));
		arrayList.add(new GeneratedMigration(7, 8, 7));
		arrayList.add(new GeneratedAutoMigration(4));
		arrayList.add(new GeneratedAutoMigration(5));
		arrayList.add(new GeneratedAutoMigration(1));
		arrayList.add(new GeneratedAutoMigration(2));
		return arrayList;
	}

	@Override
	public final void clearAllTables() {
		// Empties the same tables the invalidation tracker observes.
		performClear(false, "PopUpEntity");
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps start empty, and PopUpEntity is the only observed table.
		return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "PopUpEntity");
	}

	@Override
	public final OpenHelperDelegate createOpenDelegate() {
		return new PopUpOpenDelegate(this);
	}

	@Override
	public final Set getRequiredAutoMigrationSpecClasses() {
		// No auto-migration spec classes are required, so a new empty set is returned.
		return new LinkedHashSet();
	}

	@Override
	public final LinkedHashMap getRequiredTypeConverterClasses() {
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		// PopUpDao's class maps to EmptyLists.INSTANCE, so no type converter classes are listed
		// for it.
		linkedHashMap.put(Reflection.getOrCreateKotlinClass(PopUpDao.class), EmptyLists.INSTANCE);
		return linkedHashMap;
	}

	@Override
	public final PopUpDao popUpDao() {
		return (PopUpDao) this.popUpDaoLazy.getValue();
	}
}
