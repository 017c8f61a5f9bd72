/*
 * Implements AnalyticsDatabase over the two tables AnalyticsEvent and HistoryEntry. g builds the
 * open helper from the supplied config, f reports the table names, and d empties both tables and
 * then checkpoints and compacts the file. analyticsDao returns whatever the analyticsDaoLazy
 * holder yields, cast to AnalyticsDao. No auto-migrations are declared, and the only
 * type-converter entry is keyed by AnalyticsDao.
 */
package com.garvivel.messenger.model.analytics;

import providers.DaoFactory;

import schema.AnalyticsOpenHelperDelegate;

import J2.j;

import K2.h_2;
import K2.q_2;

import analytics.AnalyticsDao;

import S2.a_2;
import S2.c_2;

import T2.d_2;

import android.content.Context;

import hb.k_2;

import ib.s_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
    /**
     * The holder is built around a DaoFactory that receives this database and the value 6;
     * analyticsDao() is its only reader here.
     */
    public final k_2 analyticsDaoLazy = new k_2(new DaoFactory(this, 6));

    @Override
    public final q_2 f() {
        // Both maps are empty, so no shadow tables or views are registered; the table names listed
        // are the same two that d() clears.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);
        return new q_2(this, _shadowTablesMap, _viewsMap, "AnalyticsEvent",
                "HistoryEntry");
    }

    @Override
    public final void d() {
        a();
        final d_2 _db = i().getWritableDatabase();
        // The deletes run between c() and s(); if either throws, the finally block still runs m()
        // and the cleanup below.
        try {
            c();
            _db.g("DELETE FROM `AnalyticsEvent`");
            _db.g("DELETE FROM `HistoryEntry`");
            s();
        } finally {
            m();
            // A full WAL checkpoint moves logged pages back into the main database file; the
            // returned result is closed at once because only the side effect is wanted.
            _db.t("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to reclaim pages freed by the deletes, and it runs only
            // when o() returns false.
            if (!_db.o()) {
                _db.g("VACUUM");
            }
        }
    }

    @Override
    public final c_2 g(h_2 config) {
        final j _openCallback =
                new j(config, new AnalyticsOpenHelperDelegate(this),
                        "7125541c0bde850763b5cdcf66709ff5", "8cac013e4173e37cfedda4d551dd6680");
        final Context context = config.a;
        // Throws before any helper is built if the config carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        final a_2 configuration = new a_2(context, config.b, _openCallback, false, false);
        return config.c.a(configuration);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecsMap) {
        // Ignores the specs map it is given and returns a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public final Set j() {
        final Set _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // AnalyticsDao is the single key, mapped to the shared list s_2.X.
        _typeConvertersMap.put(AnalyticsDao.class, s_2.X);
        return _typeConvertersMap;
    }

    @Override
    public final AnalyticsDao analyticsDao() {
        return (AnalyticsDao) analyticsDaoLazy.getValue();
    }
}
