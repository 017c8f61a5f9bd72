package unnamed;

import java.util.ArrayList;

import androidx.sqlite.SQLiteStatement;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * The DAO of the attachments being sent (PendingAttachmentDatabase.getPendingAttachmentDao): each
 * PendingAttachment row belongs to the bundle (sending key) of a message being written, and gets
 * the message's id once the message is sent.
 */
public final class PendingAttachmentDao {
    public final RoomDatabaseRef database;
    public final RoomDatabaseRef db;
    public final RoomDatabaseRef readDatabase;
    /** Writes a PendingAttachment row (INSERT OR IGNORE: a bundle already holding the uri is skipped). */
    public final ReactionAdapter attachmentAdapter;

    public PendingAttachmentDao(RoomDatabaseRef database) {
        this.database = database;
        this.db = database;
        this.readDatabase = database;
        this.attachmentAdapter = new ReactionAdapter(22);
    }

    /** Adds the attachment and gives its new id, or -1 when the insert was ignored as a duplicate. */
    public final long insert(AttachmentRecord attachment) {
        return (Long) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> attachmentAdapter.insertAndReturnId((SupportDatabase) connection, attachment));
    }

    /** The attachment with this id, or null. */
    public final AttachmentRecord findById(long id) {
        return (AttachmentRecord) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new RoomQueryTask(id, 17).invoke(connection));
    }

    /**
     * Records the loaded file of a pending (state 0) attachment and marks it loaded (state 1);
     * gives the number of rows changed, 0 when the attachment is gone or no longer pending.
     */
    public final int setLoaded(long id, File file, String name, int duration, long size, String type) {
        return (Integer) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            SupportDatabase db = (SupportDatabase) connection;
            SQLiteStatement statement = db.prepare("UPDATE PendingAttachment SET state = 1, file = ?, fileName = ?, fileDuration = ?, fileSize = ?, fileType = ? WHERE id = ? AND state = 0");
            try {
                if (file == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, file.getAbsolutePath());
                }
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                statement.bindLong(3, duration);
                statement.bindLong(4, size);
                if (type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, type);
                }
                statement.bindLong(6, id);
                statement.step();
            } finally {
                statement.close();
            }
            return LogUtils.countChanges(db);
        });
    }

    /** Marks a pending (state 0) attachment failed (state -1) with this message; gives the rows changed. */
    public final int setFailed(long id, String message) {
        return (Integer) RoomTransactor.performBlocking(database, false, true, new DatabaseUpdateAction(id, message, 5));
    }

    /** Deletes the attachment only while it is still in this state; gives the rows deleted. */
    public final int deleteIfUnchanged(long id, int state) {
        return (Integer) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new DatabaseStatement(id, state, 7).invoke(connection));
    }

    /** Stores (or, with null, clears) the server's upload id of this attachment. */
    public final void setUploadId(long id, String uploadId) {
        RoomTransactor.performBlocking(database, false, true, new DatabaseUpdateAction(id, uploadId, 6));
    }

    /** Stores the file's size and MD5 hash, so a later upload skips computing them. */
    public final void setSizeAndHash(long id, long size, String md5) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("UPDATE PendingAttachment SET fileSize = ?, fileChecksum = ? WHERE id = ?");
            try {
                statement.bindLong(1, size);
                if (md5 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, md5);
                }
                statement.bindLong(3, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Drops the attachments dated before the cut-off that were never sent (state other than 2):
     * their cached and temporary files, then their rows, in one transaction.
     */
    public final void deleteExpired(long olderThan) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            List<AttachmentRecord> expired = (List<AttachmentRecord>) new RoomQueryTask(olderThan, 19).invoke(connection);
            for (AttachmentRecord attachment : expired) {
                AttachmentRepository.Companion.deleteAttachmentFiles(attachment);
                new RoomQueryTask(attachment.id, 18).invoke(connection);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Adds to list the attachment with this id when it belongs to this bundle (uuid, the sending
     * key); a missing attachment or one of another bundle adds nothing.
     */
    public final void load(long id, Uuid bundle, List<AttachmentRecord> list) {
        AttachmentRecord attachment = findById(id);
        if (attachment != null && bundle.equals(attachment.uuid)) {
            list.add(attachment);
        }
    }

    /** The attachments of this bundle, in the order they were added. */
    public final List<AttachmentRecord> findByKey(Uuid bundle) {
        return (List<AttachmentRecord>) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new BotDatabaseTask(8, bundle).invoke(connection));
    }

    /** The attachments sent with message messageId (see finish), in the order they were added. */
    public final List<AttachmentRecord> findByMessage(long messageId) {
        List<Long> ids = (List<Long>) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("SELECT id FROM PendingAttachment WHERE messageId = ? ORDER BY id ASC");
            try {
                statement.bindLong(1, messageId);
                List<Long> rows = new ArrayList<>();
                while (statement.step()) {
                    rows.add(statement.getLong(0));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
        List<AttachmentRecord> list = new ArrayList<>(ids.size());
        for (long id : ids) {
            AttachmentRecord attachment = findById(id);
            // A row deleted between the two reads is left out.
            if (attachment != null) {
                list.add(attachment);
            }
        }
        return list;
    }

    /** Removes the attachment with this id. */
    public final void delete(long id) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new RoomQueryTask(id, 18).invoke(connection));
    }

    /** Gives the attachments of this bundle to message messageId, the message they were sent with. */
    public final void finish(long messageId, Uuid bundle) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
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
