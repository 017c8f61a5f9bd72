/*
 * Subclass of ServerSideDatabase that wires up the two accessors, the tables PopUpEntity and
 * Happening, and the list of migration objects. Each accessor returns the value held by a k_2.
 * That k_2 is built around a q_2 that receives this instance and a selector: 0 for happenings, 1
 * for pop-ups. d() empties both tables.
 */
package com.garvivel.messenger.model.serverside;

import Ea.u_2;

import J2.j;

import K2.h_2;

import R9.e_2;
import R9.n_2;
import R9.p_2;
import R9.q_2;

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

public final class ServerSideDatabase_Impl extends ServerSideDatabase {
    public final k_2 happeningDaoLazy = new k_2(new q_2(this, 0));
    public final k_2 popUpDaoLazy = new k_2(new q_2(this, 1));

    // Deletes all rows, then checkpoints the WAL and vacuums outside a transaction.
    @Override
    public void d() {
        a();
        d_2 database = i().getWritableDatabase();
        try {
            c();
            // PopUpEntity is cleared before Happening; both deletes sit between c() and s(), so a
            // failure in either one skips s().
            database.g("DELETE FROM `PopUpEntity`");
            database.g("DELETE FROM `Happening`");
            s();
        } finally {
            m();
            // The object returned by t() is closed straight away because nothing is read from it.
            database.t("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.o()) {
                database.g("VACUUM");
            }
        }
    }

    @Override
    public K2.q_2 f() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTablesMap = new HashMap(0);
        // These table names are the same two that d() clears, and both extra maps are empty.
        return new K2.q_2(this, shadowTablesMap, viewTablesMap, "PopUpEntity", "Happening");
    }

    @Override
    public c_2 g(h_2 config) {
        j openHelperCallback = new j(config, new u_2(this), "8c821f05efbe811431df9a4ca083b932", "14d9fdd8df49b1ba96d508ab24c4b069");
        Context context = config.a;
        Intrinsics.checkNotNullParameter(context, "context");
        a_2 configuration = new a_2(context, config.b, openHelperCallback, false, false);
        return config.c.a(configuration);
    }

    @Override
    public List h(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        ArrayList migrations = new ArrayList();
        migrations.add(new p_2(3, 4, 2));
        migrations.add(new p_2(4, 5, 3));
        migrations.add(new p_2(5, 6, 4));
        migrations.add(new p_2(5));
        migrations.add(new p_2(7, 8, 6));
        migrations.add(new p_2(7));
        migrations.add(new p_2(8));
        migrations.add(new p_2(1));
        return migrations;
    }

    @Override
    public Set j() {
        return new HashSet();
    }

    @Override
    public Map k() {
        Map map = new HashMap();
        // Both accessor types map to the same s_2.X value.
        map.put(n_2.class, s_2.X);
        map.put(e_2.class, s_2.X);
        return map;
    }

    @Override
    public n_2 happeningDao() {
        return (n_2) this.happeningDaoLazy.getValue();
    }

    @Override
    public e_2 popUpDao() {
        return (e_2) this.popUpDaoLazy.getValue();
    }
}
