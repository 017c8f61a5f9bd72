package unnamed;

import androidx.room.RoomOpenDelegate;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase_Impl;

/**
 * The steps of the attachments-being-sent database, 1 to 2 and 2 to 3, brought to the schema of
 * its open delegate (RoomSchemaDelegate for PendingAttachmentDatabase) as {@link SchemaMigration}
 * does.
 */
public final class VersionMigration extends SchemaMigration {
    public VersionMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }

    @Override
    public RoomOpenDelegate target() {
        return new RoomSchemaDelegate((PendingAttachmentDatabase_Impl) null);
    }
}
