/*
 * Abstract database for school data whose only shown accessor hands out the member DAO.
 */
package com.garvivel.messenger.model.schools;

import dao.MemberDao;

import room.RoomDatabase;

import support.DatabaseCompanion;

public abstract class SchoolsDatabase extends RoomDatabase {
    public static final DatabaseCompanion Companion = new DatabaseCompanion(7, 0);

    public abstract MemberDao getMemberDao();
}
