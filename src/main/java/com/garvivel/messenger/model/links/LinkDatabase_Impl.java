/*
 * Implements LinkDatabase over the single table LinkMetaDataEntity, following the same pattern as
 * the analytics database. g builds the open helper from the config, f names the one table, and d
 * deletes its rows and then checkpoints and compacts the file. linkDao returns the value of
 * linkDaoLazy, whose DaoProvider receives this database and 20. No auto-migrations are declared.
 */
package com.garvivel.messenger.model.links;

import providers.DaoProvider;

import delegates.OpenHelperDelegate;

import J2.j;

import K2.h_2;
import K2.q_2;

import links.LinkDao;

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

public final class LinkDatabase_Impl extends LinkDatabase {
    public final k_2 linkDaoLazy = new k_2(new DaoProvider(this, 20));

    @Override
    public final q_2 f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewsMap = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are registered; the one table named here is the same one that
        // d() empties.
        return new q_2(this, _shadowTablesMap, _viewsMap, "LinkMetaDataEntity");
    }

    @Override
    public final c_2 g(h_2 config) {
        // The delegate receives this database and the value 2.
        final j _openCallback =
                new j(config, new OpenHelperDelegate(this, 2),
                        "7008544aadb167ac749d6f967fbeab61", "376a5b6de3c4598daeb97f36845ad549");
        final Context context = config.a;
        // Fails fast when the config has no context, before the configuration object exists.
        Intrinsics.checkNotNullParameter(context, "context");
        final a_2 configuration = new a_2(context, config.b, _openCallback, false, false);
        return config.c.a(configuration);
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecsMap) {
        // Returns a fresh empty list whatever specs map is passed.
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
        // LinkDao is the only key, mapped to the shared list s_2.X.
        _typeConvertersMap.put(LinkDao.class, s_2.X);
        return _typeConvertersMap;
    }

    @Override
    public final void d() {
        a();
        final d_2 _db = i().getWritableDatabase();
        try {
            // The delete runs between c() and s(); m() and the cleanup in finally still run if it
            // throws.
            c();
            _db.g("DELETE FROM `LinkMetaDataEntity`");
            s();
        } finally {
            m();
            // Checkpointing copies the WAL contents into the main file; the returned result is
            // closed immediately because only the side effect matters.
            _db.t("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM, which reclaims the space freed by the delete, is skipped whenever o()
            // returns true.
            if (!_db.o()) {
                _db.g("VACUUM");
            }
        }
    }

    @Override
    public final LinkDao linkDao() {
        return (LinkDao) linkDaoLazy.getValue();
    }
}
