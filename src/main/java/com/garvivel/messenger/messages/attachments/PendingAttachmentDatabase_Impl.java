/*
 * Backs the pending-attachment Room database, which has one table, PendingAttachment. The
 * invalidation tracker watches that table, clearAllTables empties it, and RoomSchemaDelegate
 * handles opening. The DAO comes from a holder built around this database. No auto-migrations or
 * auto-migration spec classes are declared.
 */
package com.garvivel.messenger.messages.attachments;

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
import unnamed.OpenHelperDelegate;
import unnamed.PendingAttachmentDao;
import unnamed.RoomSchemaDelegate;
import androidx.room.InvalidationTracker;

public final class PendingAttachmentDatabase_Impl extends PendingAttachmentDatabase {
   /**
    * The Initializer gets this database, so the DAO the holder yields works against this instance.
    */
   public final BindingHolder lazyDao = new BindingHolder(new Initializer(19, this));

   @Override
   public final List createAutoMigrations(Map autoMigrationSpecs) {
      return new ArrayList();
   }

   @Override
   public final void clearAllTables() {
      // Empties the same tables the invalidation tracker observes.
      performClear(false, "PendingAttachment");
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      LinkedHashMap shadowTablesMap = new LinkedHashMap();
      LinkedHashMap viewTables = new LinkedHashMap();
      // With empty shadow-table and view maps, only the PendingAttachment table itself is
      // observed.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "PendingAttachment");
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
      // The DAO maps to an empty list because it needs no type converters.
      map.put(Reflection.getOrCreateKotlinClass(PendingAttachmentDao.class), EmptyList.INSTANCE);
      return map;
   }

   @Override
   public final PendingAttachmentDao getPendingAttachmentDao() {
      return (PendingAttachmentDao) lazyDao.getValue();
   }
}
