package com.garvivel.messenger.model.happening;

import unnamed.HappeningDao;
import unnamed.RoomDatabaseRef;

/**
 * Room database exposing a single DAO for happenings.
 */
public abstract class HappeningDatabase extends RoomDatabaseRef {
   public abstract HappeningDao getHappeningDao();
}
