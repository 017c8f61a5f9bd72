/*
 * Abstract database definition for pending attachments that exposes their DAO. It holds shared
 * migration objects for versions 1 to 2 and 2 to 3, together with a single type converter
 * instance.
 */
package com.garvivel.messenger.messages.compose.attachments;

import attachments.PendingAttachmentConverter;
import attachments.PendingAttachmentDao;
import attachments.PendingAttachmentMigration;

import K2.u_2;

public abstract class PendingAttachmentDatabase extends u_2 {
    public static final PendingAttachmentMigration MIGRATION_1_2 = new PendingAttachmentMigration(1, 2, 0);
    public static final PendingAttachmentMigration MIGRATION_2_3 = new PendingAttachmentMigration(2, 3, 1);
    public static final PendingAttachmentConverter CONVERTER = new PendingAttachmentConverter();

    public abstract PendingAttachmentDao pendingAttachmentDao();
}
