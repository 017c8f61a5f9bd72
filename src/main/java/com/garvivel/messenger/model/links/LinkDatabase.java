/*
 * Declares the abstract link DAO accessor and a shared LinkDatabaseCompanion constructed with 5.
 */
package com.garvivel.messenger.model.links;

import K2.u_2;

import holders.LinkDatabaseCompanion;

import links.LinkDao;

public abstract class LinkDatabase extends u_2 {
    public abstract LinkDao linkDao();

    public static final LinkDatabaseCompanion migrations = new LinkDatabaseCompanion(5);
}
