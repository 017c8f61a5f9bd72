/*
 * Concrete subclass that supplies the hooks of PendingAttachmentDatabase. It passes the
 * "PendingAttachment" table name with empty shadow and view maps to q_2, and builds the open
 * helper from the configuration it is given. It returns no auto-migrations and no spec classes,
 * and registers PendingAttachmentDao. pendingAttachmentDao obtains the DAO through daoDelegate
 * instead of constructing it directly.
 */
package com.garvivel.messenger.messages.compose.attachments;

import A9.D_2;

import I8.s_2;

import attachments.PendingAttachmentDao;

import J2.j;

import K2.h_2;
import K2.q_2;

import S2.a_2;
import S2.c_2;

import android.content.Context;

import hb.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PendingAttachmentDatabase_Impl extends PendingAttachmentDatabase {
    public final k_2 daoDelegate;

    public PendingAttachmentDatabase_Impl() {
        // The DAO is created lazily on first access.
        D_2 daoFactory = new D_2(this, 12);
        this.daoDelegate = new k_2(daoFactory);
    }

    @Override // K2.u_2
    public final q_2 f() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new q_2(this, shadowTables, viewTables, "PendingAttachment");
    }

    @Override // K2.u_2
    public final c_2 g(h_2 configuration) {
        j openHelper = new j(configuration, new s_2(this), "6d085d8bcb46e8a7fe88a76293d1205d", "32bd51adaa4d217be711b2b5fe0cbbf4");
        Context context = configuration.a;
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context, configuration.b and the open helper vary here; both flags passed to
        // a_2 are fixed at false.
        return configuration.c.a(new a_2(context, configuration.b, openHelper, false, false));
    }

    @Override // K2.u_2
    public final List h(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // autoMigrationSpecs is only null-checked, and each call returns a new empty list
        // regardless of its contents.
        return new ArrayList();
    }

    @Override // K2.u_2
    public final Set j() {
        return new HashSet();
    }

    @Override // K2.u_2
    public final Map k() {
        HashMap hashMap = new HashMap();
        // PendingAttachmentDao is the only type entered, mapped to ib.s_2.X.
        hashMap.put(PendingAttachmentDao.class, ib.s_2.X);
        return hashMap;
    }

    @Override // com.garvivel.messenger.messages.compose.attachments.PendingAttachmentDatabase
    public final PendingAttachmentDao pendingAttachmentDao() {
        // Every call goes through daoDelegate.getValue, so no DAO is constructed in this method.
        return (PendingAttachmentDao) this.daoDelegate.getValue();
    }
}
