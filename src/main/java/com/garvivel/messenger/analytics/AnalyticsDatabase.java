/*
 * Abstract database type exposing two data-access objects through eventDao and historyDao.
 */
package com.garvivel.messenger.analytics;

import unnamed.EventDao;
import unnamed.RoomDatabaseRef;
import unnamed.WysistatEventDao;

public abstract class AnalyticsDatabase extends RoomDatabaseRef {
    public abstract EventDao eventDao();

    public abstract WysistatEventDao historyDao();
}
