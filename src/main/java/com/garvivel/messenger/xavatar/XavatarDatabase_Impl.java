/*
 * Implements the xavatar database over six tables and four DAOs. Each DAO getter returns the value
 * of its own BindingHolder, cast to that DAO type; each holder wraps a DatabaseProvider built from
 * this database and an index from 0 to 3. The other overrides supply the database's setup: one
 * auto-migration, no required migration spec classes, an invalidation tracker and clear over the
 * same table names, an open-helper delegate, and an empty type-converter list for each DAO.
 */
package com.garvivel.messenger.xavatar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import kotlin.reflect.KClass;
import unnamed.DatabaseProvider;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import unnamed.OrderDao;
import unnamed.OrderFlagsDao;
import androidx.room.InvalidationTracker;
import unnamed.WishlistDao;
import unnamed.XavatarAutoMigration;
import unnamed.XavatarItemSync;
import unnamed.XavatarOpenHelperDelegate;

public final class XavatarDatabase_Impl extends XavatarDatabase {
  /**
   * Index 0 feeds itemDao, 1 userDao, 2 wishlistDao and 3 orderDao, and each getter casts to its
   * own type, so an index and its getter must stay paired.
   */
  public final BindingHolder itemDaoLazy = new BindingHolder(new DatabaseProvider(this, 0));

  public final BindingHolder userDaoLazy = new BindingHolder(new DatabaseProvider(this, 1));

  public final BindingHolder wishlistDaoLazy = new BindingHolder(new DatabaseProvider(this, 2));

  public final BindingHolder orderDaoLazy = new BindingHolder(new DatabaseProvider(this, 3));

  @Override
  public final List createAutoMigrations(final Map autoMigrationSpecs) {
    // Only one auto-migration is registered, and the passed spec map is never read.
    final List _autoMigrations = new ArrayList();
    _autoMigrations.add(new XavatarAutoMigration(1, 2, 26));
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    // The set is returned empty, so no auto-migration spec class has to be supplied.
    final Set _foreignKeys = new LinkedHashSet();
    return _foreignKeys;
  }

  @Override
  public final void clearAllTables() {
    // Empties the same tables the invalidation tracker observes.
    performClear(false, "ItemArchive", "UserItem", "WishlistItem", "OrderWithFlags", "OrderItemWithFlags", "XavatarItemFlags");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty, so the tracker watches the six plain tables and no shadow or view
    // tables.
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap();
    final LinkedHashMap _viewTables = new LinkedHashMap();
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemArchive",
        "UserItem", "WishlistItem", "OrderWithFlags", "OrderItemWithFlags", "XavatarItemFlags");
  }

  @Override
  public final OpenHelperDelegate createOpenDelegate() {
    // Opening the database is handed to a delegate that gets this instance.
    return new XavatarOpenHelperDelegate(this);
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
    // Each of the four DAO classes maps to the same empty list, meaning none of them needs a type
    // converter.
    final KClass _itemDaoClass = Reflection.getOrCreateKotlinClass(XavatarItemSync.class);
    final EmptyList _noConverters = EmptyList.INSTANCE;
    _typeConvertersMap.put(_itemDaoClass, _noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(OrderFlagsDao.class), _noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(WishlistDao.class), _noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(OrderDao.class), _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final OrderDao orderDao() {
    // The cast relies on holder index 3 yielding an OrderDao.
    return (OrderDao) orderDaoLazy.getValue();
  }

  @Override
  public final XavatarItemSync itemDao() {
    return (XavatarItemSync) itemDaoLazy.getValue();
  }

  @Override
  public final OrderFlagsDao userDao() {
    return (OrderFlagsDao) userDaoLazy.getValue();
  }

  @Override
  public final WishlistDao wishlistDao() {
    return (WishlistDao) wishlistDaoLazy.getValue();
  }
}
