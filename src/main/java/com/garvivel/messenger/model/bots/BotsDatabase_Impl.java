/*
 * Concrete bot database that fills in c0_2's hooks. It clears the three bot tables, builds the
 * invalidation tracker and the open helper, returns empty auto-migration collections, and maps
 * each DAO interface to one shared q_2.X value. Each DAO accessor casts getValue() of an h_2 field
 * that wraps a BotDaoProvider built with this database and its own index.
 */
package com.garvivel.messenger.model.bots;

import unnamed.BotChatDao;
import botdao.BotChatDao_Impl;
import botdao.BotDaoProvider;
import unnamed.BotMessageDao;
import botdao.BotMessageDao_Impl;
import unnamed.BotRequestDao;
import botdao.BotRequestDao_Impl;

import dbsupport.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k5.h0_2;
import k5.i_2;
import k5.t_2;

import ok.h_2;

import pk.q_2;

import s5.a_2;
import s5.b_2;
import s5.d_2;

import y9.le_2;

public final class BotsDatabase_Impl extends BotsDatabase {
    public static final int COMPANION_MARKER;

    static {
        COMPANION_MARKER = 0;
    }

    /**
     * The provider index is the only thing that differs between these three fields: 0 for chats, 1
     * for messages and 2 for requests.
     */
    public final h_2 botChatDaoLazy = new h_2(new BotDaoProvider(this, 0));
    public final h_2 botMessageDaoLazy = new h_2(new BotDaoProvider(this, 1));
    public final h_2 botRequestDaoLazy = new h_2(new BotDaoProvider(this, 2));

    // Clears every bot table, then checkpoints the WAL and vacuums outside of a transaction.
    @Override
    public final void d() {
        a();
        a_2 writableDatabase = i().getWritableDatabase();
        try {
            // The three deletes sit between c() and q() inside the try, so l() in the finally
            // block still runs if a delete throws.
            c();
            writableDatabase.o("DELETE FROM `BotChat`");
            writableDatabase.o("DELETE FROM `BotMessage`");
            writableDatabase.o("DELETE FROM `BotRequest`");
            q();
        } finally {
            l();
            writableDatabase.q0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped whenever M() returns true.
            if (!writableDatabase.M()) {
                writableDatabase.o("VACUUM");
            }
        }
    }

    // Builds the invalidation tracker for the bot tables.
    @Override
    public final t_2 f() {
        // Both maps are empty, so the tracker gets no shadow-table or view mappings, only the
        // three table names below, which are the same tables d() clears.
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);

        String botChatTable = "BotChat";
        String botMessageTable = "BotMessage";
        String botRequestTable = "BotRequest";

        return new t_2(this, shadowTables, viewTables, new String[]{botChatTable, botMessageTable, botRequestTable});
    }

    // Builds the open helper from the database configuration.
    @Override
    public final d_2 g(i_2 configuration) {
        // The two fixed strings and a delegate built from this database and 4 are passed unchanged
        // into h0_2; nothing here reads them.
        h0_2 openHelper = new h0_2(configuration, new OpenHelperDelegate(this, 4, null), "671cb035bb84914cab5a13b3ee0a8246", "bfb272d5a7d30ef04ed8dc71070b63ad");
        // The builder starts from configuration.a and takes configuration.b and the open helper.
        // The built b_2 is then handed to configuration.c.f to create the returned d_2.
        b_2 builder = le_2.w(configuration.a);
        builder.b = configuration.b;
        builder.c = openHelper;
        b_2 helperConfiguration = builder.a();
        return configuration.c.f(helperConfiguration);
    }

    /**
     * Returns a new empty list on each call, whatever map is passed in, so no automatic migrations
     * come from here.
     */
    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        ArrayList autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    /**
     * Returns a new empty set on each call.
     */
    @Override
    public final Set j() {
        HashSet autoMigrationSpecs = new HashSet<>();
        return autoMigrationSpecs;
    }

    // Maps each DAO to its required type converters.
    @Override
    public final Map k() {
        HashMap typeConverters = new HashMap<>();
        int chatDaoMarker = BotChatDao_Impl.COMPANION_MARKER;
        // The same q_2.X value is stored for all three DAO interfaces, so the returned map always
        // has exactly three keys.
        q_2 noConverters = q_2.X;
        typeConverters.put(BotChatDao.class, noConverters);
        int messageDaoMarker = BotMessageDao_Impl.COMPANION_MARKER;
        typeConverters.put(BotMessageDao.class, noConverters);
        int requestDaoMarker = BotRequestDao_Impl.COMPANION_MARKER;
        typeConverters.put(BotRequestDao.class, noConverters);
        return typeConverters;
    }

    @Override
    public final BotChatDao botChatDao() {
        return (BotChatDao) botChatDaoLazy.getValue();
    }

    @Override
    public final BotRequestDao botRequestDao() {
        return (BotRequestDao) botRequestDaoLazy.getValue();
    }

    @Override
    public final BotMessageDao botMessageDao() {
        return (BotMessageDao) botMessageDaoLazy.getValue();
    }
}
