/*
 * Room database implementation for the wardrobe store. Clearing and change tracking both cover the
 * WardrobeItem and WardrobeHistoryItem tables, and no shadow or view tables are registered.
 * Opening is handed to a WardrobeOpenDelegate bound to this instance, and no auto-migrations or
 * migration spec classes are declared. DAO access goes through one holder created in the
 * constructor.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.DaoProvider;
import unnamed.EmptyListHolder;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import androidx.room.InvalidationTracker;
import unnamed.WardrobeDao;
import unnamed.WardrobeOpenDelegate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WardrobeDatabase_Impl extends WardrobeDatabase {
  // Built once from a DaoProvider tied to this database; wardrobeDao returns its value cast to
  // WardrobeDao.
  public final BindingHolder daoLazy;

  public WardrobeDatabase_Impl() {
    DaoProvider daoProvider = new DaoProvider(0, this);

    this.daoLazy = new BindingHolder(daoProvider);
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "WardrobeItem", "WardrobeHistoryItem");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap shadowTablesMap = new LinkedHashMap<>();

    LinkedHashMap viewTables = new LinkedHashMap<>();

    return new InvalidationTracker(this, shadowTablesMap, viewTables, "WardrobeItem", "WardrobeHistoryItem");
  }

  @Override
  public final OpenHelperDelegate createOpenDelegate() {
    return new WardrobeOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap typeConvertersMap = new LinkedHashMap<>();

    // The map has one entry: WardrobeDao's Kotlin class mapped to EmptyListHolder.INSTANCE.
    typeConvertersMap.put(Reflection.getOrCreateKotlinClass(WardrobeDao.class), EmptyListHolder.INSTANCE);

    return typeConvertersMap;
  }

  @Override
  public final WardrobeDao wardrobeDao() {
    return (WardrobeDao) this.daoLazy.getValue();
  }
}
