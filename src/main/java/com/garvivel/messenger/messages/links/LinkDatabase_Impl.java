/*
 * Implements the link-metadata Room database over its single LinkMetaDataEntity table, which
 * clearAllTables empties and the invalidation tracker observes. Opening goes through
 * RoomSchemaDelegate, the same delegate class the pending-attachment database uses. The DAO is
 * taken from a holder built around this database, and no auto-migrations are declared.
 */
package com.garvivel.messenger.messages.links;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import kotlin.collections.EmptyList;
import unnamed.Initializer;
import kotlin.jvm.internal.Reflection;
import unnamed.LinkMetaDataDao;
import unnamed.OpenHelperDelegate;
import unnamed.RoomSchemaDelegate;
import androidx.room.InvalidationTracker;

public final class LinkDatabase_Impl extends LinkDatabase {
   /**
    * The Initializer receives this database, so the DAO it produces queries this instance.
    */
   public final BindingHolder lazyDao = new BindingHolder(new Initializer(2, this));

   @Override
   public final void clearAllTables() {
      performClear(false, "LinkMetaDataEntity");
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // With no shadow tables or views, observers are told only about LinkMetaDataEntity changes.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "LinkMetaDataEntity");
   }

   @Override
   public final OpenHelperDelegate createOpenDelegate() {
      return new RoomSchemaDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap map = new LinkedHashMap();
      // The empty list means the link DAO requires no type converters.
      map.put(Reflection.getOrCreateKotlinClass(LinkMetaDataDao.class), EmptyList.INSTANCE);
      return map;
   }

   @Override
   public final LinkMetaDataDao getLinkMetaDataDao() {
      return (LinkMetaDataDao) lazyDao.getValue();
   }
}
