/*
 * Declares the Room database that exposes the link metadata DAO.
 */
package com.garvivel.messenger.messages.links;

import unnamed.LinkMetaDataDao;
import unnamed.RoomDatabaseRef;

public abstract class LinkDatabase extends RoomDatabaseRef {
   public abstract LinkMetaDataDao getLinkMetaDataDao();
}
