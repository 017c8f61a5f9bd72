package unnamed;

import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.uuid.Uuid;

/**
 * The DAO of the attachments being sent (PendingAttachmentDatabase.getPendingAttachmentDao): each
 * PendingAttachment row belongs to the bundle (sending key) of a message being written, and gets
 * the message's id once the message is sent.
 */
public final class PendingAttachmentDao {
    public final RoomDatabaseRef database;
    public final RoomDatabaseRef db;
    public final RoomDatabaseRef readDatabase;

    public PendingAttachmentDao(RoomDatabaseRef database) {
        this.database = database;
        this.db = database;
        this.readDatabase = database;
    }

    /** The attachments of this bundle, in the order they were added. */
    public final List findByKey(Uuid bundle) {
        return (List) RoomTransactor.performBlocking(database, true, false, (Invokable) connection -> new BotDatabaseTask(8, bundle).invoke(connection));
    }

    /** Removes the attachment with this id. */
    public final void delete(long id) {
        RoomTransactor.performBlocking(database, false, true, (Invokable) connection -> new RoomQueryTask(id, 18).invoke(connection));
    }

    /** Gives the attachments of this bundle to message messageId, the message they were sent with. */
    public final void finish(long messageId, Uuid bundle) {
        RoomTransactor.performBlocking(database, false, true, (Invokable) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("UPDATE PendingAttachment SET messageId = ? WHERE bundle = ?");
            try {
                statement.bindLong(1, messageId);
                statement.bindBlob(2, bundle.toByteArray());
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }
}
