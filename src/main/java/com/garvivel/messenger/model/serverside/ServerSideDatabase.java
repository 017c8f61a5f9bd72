/*
 * Abstract database type declaring two accessor methods that a subclass implements, plus three
 * static objects created once when the class loads.
 */
package com.garvivel.messenger.model.serverside;

import K2.u_2;

import K7.a_2;

import N9.c_2;

import R9.e_2;
import R9.n_2;
import R9.p_2;

public abstract class ServerSideDatabase extends u_2 {
    public static final a_2 autoMigrationSpec = new a_2(9);
    public static final c_2 migration1To2 = new c_2(1, 2, 29);
    public static final p_2 migration2To3 = new p_2(2, 3, 0);

    public abstract n_2 happeningDao();

    public abstract e_2 popUpDao();
}
