/*
 * Declares the database's three DAO accessors, for children, parents and pending suggestions,
 * which a concrete subclass supplies.
 */
package com.garvivel.messenger.model.parent;

import common.SharedCompanion;

import dao.ChildDao;
import dao.ParentDao;
import dao.PendingSuggestionDao;

import room.RoomDatabase;

public abstract class ParentDatabase extends RoomDatabase {
    public static final SharedCompanion Companion = new SharedCompanion(6, 0);

    public abstract ChildDao childDao();

    public abstract ParentDao parentDao();

    public abstract PendingSuggestionDao pendingSuggestionDao();
}
