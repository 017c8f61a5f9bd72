/*
 * Implements the happening Room database over one table, Happening, which clearAllTables empties
 * and the invalidation tracker observes. Unlike the link and pending-attachment databases, opening
 * uses HappeningSchemaDelegate, and the DAO holder is built from a ProducerSwitch rather than an
 * Initializer. No auto-migrations or auto-migration spec classes are declared.
 */
package com.garvivel.messenger.model.happening;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.ProducerSwitch;
import kotlin.collections.EmptyList;
import unnamed.HappeningRequester;
import unnamed.HappeningSchemaDelegate;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import androidx.room.InvalidationTracker;

public final class HappeningDatabase_Impl extends HappeningDatabase {
   /**
    * The ProducerSwitch gets this database, so the HappeningRequester it yields works against this
    * instance.
    */
   public final BindingHolder lazyDao = new BindingHolder(new ProducerSwitch(24, this));

   @Override
   public final void clearAllTables() {
      performClear(false, "Happening");
   }

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // With empty shadow-table and view maps, only the Happening table is tracked for changes.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "Happening");
   }

   @Override
   public final OpenHelperDelegate createOpenDelegate() {
      return new HappeningSchemaDelegate(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverterClasses() {
      LinkedHashMap map = new LinkedHashMap();
      // The requester maps to an empty list, so it declares no type converters.
      map.put(Reflection.getOrCreateKotlinClass(HappeningRequester.class), EmptyList.INSTANCE);
      return map;
   }

   @Override
   public final HappeningRequester getHappeningDao() {
      return (HappeningRequester) lazyDao.getValue();
   }
}
