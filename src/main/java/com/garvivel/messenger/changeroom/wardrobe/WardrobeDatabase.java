/*
 * Declares the wardrobe database type, whose only accessor yields its WardrobeDao.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import unnamed.RoomDatabaseRef;
import unnamed.WardrobeDao;

public abstract class WardrobeDatabase extends RoomDatabaseRef {
  public abstract WardrobeDao wardrobeDao();
}
