/*
 * Implements XavatarDatabase by connecting its DAOs and schema to the database framework. Each DAO
 * accessor casts the value of its own LazyValue holder, and each holder wraps a DaoProvider with a
 * distinct index: 0 for archive, 1 for user and 2 for catalog. createOpenHelper builds an open
 * callback from the schema callback and two fixed hash strings, wraps it with the config's context
 * and name, and hands it to the config's helper factory. The migration, spec and converter methods
 * return fixed collections that the framework reads while it sets up the database.
 */
package com.garvivel.messenger.model.xavatar;

import Ea.SchemaCallback;

import J2.RoomOpenHelper;

import K2.DatabaseConfiguration;
import K2.InvalidationTracker;

import R9.XavatarMigration;

import S2.Configuration;
import S2.SupportSQLiteOpenHelper;

import T9.ArchiveDao;
import T9.DaoProvider;
import T9.UserDao;

import U9.CatalogDao;

import android.content.Context;

import unnamed.LazyValue;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class XavatarDatabase_Impl extends XavatarDatabase {
  public final LazyValue archiveDaoDelegate = new LazyValue(new DaoProvider(this, 0));

  public final LazyValue userDaoDelegate = new LazyValue(new DaoProvider(this, 1));

  public final LazyValue catalogDaoDelegate = new LazyValue(new DaoProvider(this, 2));

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, so no shadow tables or views are declared, and the tracker receives
    // only the five table names that follow them.
    final Map<String, String> _shadowTablesMap = new HashMap<>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "XavatarItemArchive","CatalogItem","UserItem","WishlistItem","XavatarItemFlags");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaCallback(this), "96b905d69a730d2dc3e19096db637c6e", "6677c862e991fef772b72f7449190d95");
    final Context _context = config.context;
    // The context is checked for null before it goes into the Configuration, together with the
    // config's database name and the open callback.
    Intrinsics.checkNotNullParameter(_context, "context");
    final Configuration _sQLiteConfig = new Configuration(_context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sQLiteConfig);
  }

  /**
   * Ignores the given spec map and builds a fresh list of four XavatarMigration instances on every
   * call.
   */
  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
    final ArrayList<XavatarMigration> _autoMigrations = new ArrayList<XavatarMigration>();
    _autoMigrations.add(new XavatarMigration(9));
    _autoMigrations.add(new XavatarMigration(2, 3, 10));
    _autoMigrations.add(new XavatarMigration(3, 4, 11));
    _autoMigrations.add(new XavatarMigration(4, 5, 12));
    return _autoMigrations;
  }

  /**
   * Returns a new empty set on each call, which fits the spec map that getAutoMigrations never
   * reads.
   */
  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set<Class<?>> _specsSet = new HashSet<Class<?>>();
    return _specsSet;
  }

  /**
   * Each of the three DAO classes maps to an empty list, so none of them declares a required type
   * converter.
   */
  @Override
  public final Map getRequiredTypeConverters() {
    final Map<Class<?>, List<?>> _typeConvertersMap = new HashMap<Class<?>, List<?>>();
    _typeConvertersMap.put(ArchiveDao.class, EmptyList.INSTANCE);
    _typeConvertersMap.put(UserDao.class, EmptyList.INSTANCE);
    _typeConvertersMap.put(CatalogDao.class, EmptyList.INSTANCE);
    return _typeConvertersMap;
  }

  @Override
  public final CatalogDao catalogDao() {
    return (CatalogDao) catalogDaoDelegate.getValue();
  }

  @Override
  public final ArchiveDao archiveDao() {
    return (ArchiveDao) archiveDaoDelegate.getValue();
  }

  @Override
  public final UserDao userDao() {
    return (UserDao) userDaoDelegate.getValue();
  }
}
