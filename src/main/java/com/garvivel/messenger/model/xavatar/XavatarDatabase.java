/*
 * Declares the database type with three abstract DAO accessors, which XavatarDatabase_Impl
 * implements, and a shared PageLimit of 10 for paged queries.
 */
package com.garvivel.messenger.model.xavatar;

import J7.PageLimit;

import K2.RoomDatabase;

import T9.ArchiveDao;
import T9.UserDao;

import U9.CatalogDao;

public abstract class XavatarDatabase extends RoomDatabase {

    public static final PageLimit defaultLimit = new PageLimit(10);

    public abstract ArchiveDao archiveDao();

    public abstract UserDao userDao();

    public abstract CatalogDao catalogDao();
}
