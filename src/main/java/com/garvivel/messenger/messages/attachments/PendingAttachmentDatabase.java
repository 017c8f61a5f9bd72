package com.garvivel.messenger.messages.attachments;

import unnamed.PendingAttachmentDao;
import unnamed.RoomDatabaseRef;
import unnamed.VersionMigration;

/**
 * The two migrations must keep consecutive versions, 1 to 2 then 2 to 3, so an existing version 1
 * file can reach version 3.
 */
public abstract class PendingAttachmentDatabase extends RoomDatabaseRef {
   public static final VersionMigration MIGRATION_1_2 = new VersionMigration(1, 2, 2);
   public static final VersionMigration MIGRATION_2_3 = new VersionMigration(2, 3, 3);

   public abstract PendingAttachmentDao getPendingAttachmentDao();

   /** The same DAO, as the repository and the upload job name it. */
   public final PendingAttachmentDao pendingAttachmentDao() {
      return getPendingAttachmentDao();
   }
}
