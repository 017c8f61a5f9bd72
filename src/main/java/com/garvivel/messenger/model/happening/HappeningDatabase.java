/*
 * Declares the Room database that exposes the happening DAO as a HappeningRequester.
 */
package com.garvivel.messenger.model.happening;

import unnamed.HappeningRequester;
import unnamed.RoomDatabaseRef;

public abstract class HappeningDatabase extends RoomDatabaseRef {
   public abstract HappeningRequester getHappeningDao();
}
