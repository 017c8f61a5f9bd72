/*
 * Concrete downloads database with one table, Download, and no auto-migrations, views or type
 * converters. The constructor builds a lazy holder for the DAO, and downloadsDao() reads it. The
 * table name is passed as a plain string to both clearAllTables and createInvalidationTracker.
 */
package com.garvivel.messenger.attachments.downloads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DownloadsDao;
import unnamed.EmptyConverterList;
import kotlin.jvm.internal.Reflection;
import unnamed.LazyInitializer;
import unnamed.RoomSchemaDelegate;
import androidx.room.InvalidationTracker;
import unnamed.LazyValue;

public final class DownloadsDatabase_Impl extends DownloadsDatabase {

  public final LazyValue _downloadsDao;

  public DownloadsDatabase_Impl() {
    LazyInitializer initializer = new LazyInitializer(11, this);
    _downloadsDao = new LazyValue(initializer);
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "Download");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    LinkedHashMap _viewTables = new LinkedHashMap<>();
    // Observers are notified only for changes to Download. Both maps stay empty because there are
    // no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Download");
  }

  @Override
  public final RoomSchemaDelegate createOpenDelegate() {
    return new RoomSchemaDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    // The DAO maps to an empty converter list, so it asks for no type converters.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(DownloadsDao.class), EmptyConverterList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final DownloadsDao downloadsDao() {
    // The cast assumes the holder yields a DownloadsDao; any other object throws
    // ClassCastException here.
    return (DownloadsDao) _downloadsDao.getValue();
  }
}
