/*
 * Concrete analytics database covering three tables: AnalyticsEvent, HistoryEntry and one more
 * event table. Each DAO accessor reads a BindingHolder built over DaoFactory, with index 0 for
 * events and 1 for history. The remaining overrides declare no auto-migrations, no migration
 * specs, no shadow or view tables and no type converters.
 */
package com.garvivel.messenger.analytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BindingHolder;
import unnamed.DaoFactory;
import kotlin.collections.EmptyList;
import unnamed.EventDao;
import kotlin.jvm.internal.Reflection;
import unnamed.OpenHelperDelegate;
import unnamed.OpenHelperDelegateImpl;
import androidx.room.InvalidationTracker;
import unnamed.WysistatEventDao;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    public final BindingHolder eventDaoLazy = new BindingHolder(new DaoFactory(this, 0));
    public final BindingHolder historyDaoLazy = new BindingHolder(new DaoFactory(this, 1));

    @Override
    public final void clearAllTables() {
        // Lists the same three tables as the invalidation tracker, so a table added to the schema
        // has to be added to both lists.
        performClear(
                false,
                 "AnalyticsEvent",
                 "HistoryEntry",
                 "WysistatEvent"
        );
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap shadowTables = new LinkedHashMap();
        final LinkedHashMap viewTables = new LinkedHashMap();
        // Empty maps mean there are no shadow tables and no views, so observers are tracked on the
        // three named tables only.
        return new InvalidationTracker(
                this,
                shadowTables,
                viewTables,
                "AnalyticsEvent",
                "HistoryEntry",
                "WysistatEvent"
        );
    }

    @Override
    public final OpenHelperDelegate createOpenDelegate() {
        return new OpenHelperDelegateImpl(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // Returns an empty list, so schema changes get no automatic migrations from this database.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        final LinkedHashMap map = new LinkedHashMap();
        // Each DAO maps to an empty list, meaning neither needs a type converter supplied to the
        // database.
        map.put(Reflection.getOrCreateKotlinClass(EventDao.class), EmptyList.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(WysistatEventDao.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final EventDao eventDao() {
        return (EventDao) eventDaoLazy.getValue();
    }

    @Override
    public final WysistatEventDao historyDao() {
        // Backed by the DaoFactory with index 1, even though the accessor returns a
        // WysistatEventDao.
        return (WysistatEventDao) historyDaoLazy.getValue();
    }
}
