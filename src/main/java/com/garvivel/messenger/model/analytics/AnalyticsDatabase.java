/*
 * Declares the analytics database's abstract DAO accessor and keeps shared static objects beside
 * it: a companion constructed with 7 and three migration objects for the schema steps 1→2, 2→3 and
 * 3→4.
 */
package com.garvivel.messenger.model.analytics;

import companions.DatabaseCompanion;

import K2.u_2;

import analytics.AnalyticsDao;
import analytics.AnalyticsMigration;

public abstract class AnalyticsDatabase extends u_2 {
    public abstract AnalyticsDao analyticsDao();

    public static final DatabaseCompanion versionMigrations = new DatabaseCompanion(7);

    public static final AnalyticsMigration migration1To2 = new AnalyticsMigration(1, 2, 0);

    public static final AnalyticsMigration migration2To3 = new AnalyticsMigration(2, 3, 1);
    public static final AnalyticsMigration migration3To4 = new AnalyticsMigration(3, 4, 2);
}
