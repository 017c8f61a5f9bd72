package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.ByteArrayWrapper;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

/**
 * The message DAO of MessagesDatabase (getFriendRequestDao): messages with the message they reply
 * to, their attachments and their reactions with the reacting users, loaded in one batch per
 * relation for all the rows of a query.
 */
public final class ReactionDao {
    public final RoomDatabaseRef database;
    /** Room's insert adapter of table Message (INSERT OR IGNORE, the Message row of MultiEntityInsertAdapter 15). */
    public final EntityInsertAdapter<Object> writer;
    /** Room's update adapter of table Message: every column of the row with the message's id. */
    public final EntityDeleteOrUpdateAdapter<ChatMessage> updater;

    public ReactionDao(RoomDatabaseRef database) {
        this.database = database;
        MultiEntityInsertAdapter messageRow = new MultiEntityInsertAdapter(15);
        this.writer = messageRow;
        this.updater = new EntityDeleteOrUpdateAdapter<ChatMessage>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `Message` SET `id` = ?,`sender` = ?,`senderName` = ?,`text` = ?,`event` = ?,`replyTo` = ?,`sentDate` = ?,`updateDate` = ?,`readDate` = ?,`chat` = ?,`state` = ?,`reported` = ?,`deleted` = ?,`deleteReason` = ?,`isSelf` = ?,`isScheduledForDeletion` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, ChatMessage message) {
                // The sixteen SET columns are bound as the insert binds them; the id of WHERE follows.
                messageRow.bind(statement, message);
                statement.bindLong(17, message.id);
            }
        };
    }

    /**
     * The visible message with this id, with the message it replies to, its attachments and its
     * reactions; emitted again whenever one of them changes, null while there is no such message.
     */
    public final Flow observeById(long id) {
        return RoomFlows.createFlow(this.database, true, new String[]{"Message", "Attachment", "UserWithContactInfo", "Reaction", "VisibleMessage"},
                new ReactionQueryCallable(id, this, 0));
    }

    /**
     * The newest visible message of the chat with this id, with the message it replies to, its
     * attachments and its reactions; emitted again whenever one of them changes, null while the chat
     * has no visible message.
     */
    public final Flow observeLinkedById(long chatId) {
        return RoomFlows.createFlow(this.database, true, new String[]{"Message", "Attachment", "UserWithContactInfo", "Reaction", "VisibleMessage"},
                new ReactionQueryCallable(chatId, this, 2));
    }

    /**
     * The attachment with this id (table Attachment), emitted again whenever the table changes; null
     * while there is no such attachment.
     */
    public final Flow<DownloadRef> observeAttachment(long id) {
        return (Flow) RoomFlows.createFlow(this.database, false, new String[]{"Attachment"}, (Function1) connection -> {
            SQLiteStatement statement = ((SupportDatabase) connection).prepare("SELECT * FROM `Attachment` WHERE `id` = ?");
            try {
                statement.bindLong(1, id);
                if (!statement.step()) {
                    return null;
                }
                String expiration = ChatDao.textOrNull(statement, "expirationDate");
                LocalDate expirationDate = null;
                if (expiration != null && expiration.length() != 0) {
                    try {
                        expirationDate = LocalDate.parse(expiration);
                    } catch (Throwable failure) {
                        // A malformed date leaves the attachment without an expiration date.
                        ErrorLogger.logError("model", failure);
                    }
                }
                return new DownloadRef(statement.getLong(CursorUtil.getColumnIndex(statement, "id")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileUrl")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileName")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "fileSize")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileType")),
                        (int) statement.getLong(CursorUtil.getColumnIndex(statement, "fileDuration")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "messageId")), expirationDate);
            } finally {
                statement.close();
            }
        });
    }

    /** Sets the message (table Message) of each message id in map; ids with no message stay null. */
    public final void loadReplyTargets(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, new ActionDispatcher4(this, SupportDatabase.of(connection), 0));
            return;
        }
        SQLiteStatement statement = prepareIn(connection, "SELECT * FROM `Message` WHERE `id` IN (", map);
        try {
            int idCol = CursorUtil.getColumnIndex(statement, "id");
            while (statement.step()) {
                long id = statement.getLong(idCol);
                if (map.containsKey(id)) {
                    map.put(id, new ChatMessage(id, ChatDao.uuidOrNull(statement, "sender"), ChatDao.textOrNull(statement, "senderName"),
                            ChatDao.textOrNull(statement, "text"), ChatDao.textOrNull(statement, "event"),
                            ChatDao.longOrNull(statement, "replyTo"), statement.getLong(CursorUtil.getColumnIndex(statement, "sentDate")),
                            ChatDao.longOrNull(statement, "updateDate"), ChatDao.longOrNull(statement, "readDate"),
                            ChatDao.longOrNull(statement, "chat"), (int) statement.getLong(CursorUtil.getColumnIndex(statement, "state")),
                            ChatDao.flag(statement, "reported"), ChatDao.flag(statement, "deleted"),
                            ChatDao.textOrNull(statement, "deleteReason"), ChatDao.flag(statement, "isSelf"),
                            ChatDao.flag(statement, "isScheduledForDeletion")));
                }
            }
        } finally {
            statement.close();
        }
    }

    /** Fills the list of each message id in map with its attachments (table Attachment). */
    public final void loadFirstLists(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, new ActionDispatcher4(this, SupportDatabase.of(connection), 1));
            return;
        }
        SQLiteStatement statement = prepareIn(connection, "SELECT * FROM `Attachment` WHERE `messageId` IN (", map);
        try {
            int messageIdCol = CursorUtil.getColumnIndex(statement, "messageId");
            while (statement.step()) {
                long messageId = statement.getLong(messageIdCol);
                List attachments = (List) map.get(messageId);
                if (attachments == null) {
                    continue;
                }
                String expiration = ChatDao.textOrNull(statement, "expirationDate");
                LocalDate expirationDate = null;
                if (expiration != null && expiration.length() != 0) {
                    try {
                        expirationDate = LocalDate.parse(expiration);
                    } catch (Throwable failure) {
                        // One malformed date leaves only that attachment without an expiration date.
                        ErrorLogger.logError("model", failure);
                    }
                }
                attachments.add(new DownloadRef(statement.getLong(CursorUtil.getColumnIndex(statement, "id")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileUrl")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileName")),
                        statement.getLong(CursorUtil.getColumnIndex(statement, "fileSize")),
                        statement.getText(CursorUtil.getColumnIndex(statement, "fileType")),
                        (int) statement.getLong(CursorUtil.getColumnIndex(statement, "fileDuration")), messageId, expirationDate));
            }
        } finally {
            statement.close();
        }
    }

    /** Fills the list of each message id in map with its reactions (table Reaction), each with its user. */
    public final void loadSecondLists(SQLiteConnection connection, LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, new ActionDispatcher4(this, SupportDatabase.of(connection), 2));
            return;
        }
        SQLiteStatement statement = prepareIn(connection, "SELECT * FROM `Reaction` WHERE `messageId` IN (", map);
        try {
            int messageIdCol = CursorUtil.getColumnIndex(statement, "messageId");
            int userCol = CursorUtil.getColumnIndex(statement, "user");
            int iconCol = CursorUtil.getColumnIndex(statement, "icon");
            int pendingCol = CursorUtil.getColumnIndex(statement, "pending");
            ArrayMap users = new ArrayMap();
            while (statement.step()) {
                users.put(new ByteArrayWrapper(statement.getBlob(userCol)), null);
            }
            statement.reset();
            loadReactions(connection, users);
            while (statement.step()) {
                long messageId = statement.getLong(messageIdCol);
                List reactions = (List) map.get(messageId);
                if (reactions == null) {
                    continue;
                }
                Reaction reaction = new Reaction(messageId, UuidUtils.fromBytes(statement.getBlob(userCol)),
                        statement.getText(iconCol), (int) statement.getLong(pendingCol) != 0);
                reactions.add(new ReactionWithUser(reaction, (ContentHolder2) users.get(new ByteArrayWrapper(statement.getBlob(userCol)))));
            }
        } finally {
            statement.close();
        }
    }

    /** Sets the user (view UserWithContactInfo) of each uuid key in map; unknown users stay null. */
    public final void loadReactions(SQLiteConnection connection, ArrayMap map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, false, new ActionDispatcher4(this, SupportDatabase.of(connection), 3));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM `UserWithContactInfo` WHERE `uuid` IN (");
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        try {
            for (int i = 0; i < map.size(); i++) {
                statement.bindBlob(i + 1, ((ByteArrayWrapper) map.keyAt(i)).array);
            }
            int uuidCol = CursorUtil.getColumnIndex(statement, "uuid");
            while (statement.step()) {
                ByteArrayWrapper key = new ByteArrayWrapper(statement.getBlob(uuidCol));
                if (map.containsKey(key)) {
                    map.put(key, new ContentHolder2(ChatDao.readUser(statement), ChatDao.readContactInfo(statement)));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Stores the messages the web service sent as updated (messages/updated), all in one
     * transaction: each Message row is inserted when there is none yet, its columns updated
     * otherwise (isSelf = sent by self; isScheduledForDeletion is kept); the attachments sent with a
     * message are written over the stored ones, and its reactions replace the stored ones.
     */
    public final Object updateChatState(ItemList<ApiMessage> messages, Uuid self, Continuation<? super Unit> continuation) {
        return RoomTransactor.withTransaction((Continuation) continuation, this.database, false, true, (Function1<SQLiteConnection, Object>) connection -> {
            for (ApiMessage message : messages) {
                writeMessage(connection, message, self);
            }
            return Unit.INSTANCE;
        });
    }

    /** The Message row of message, inserted or its columns updated, with its attachments and reactions. */
    public static void writeMessage(SQLiteConnection connection, ApiMessage message, Uuid self) {
        SQLiteStatement insert = connection.prepare("INSERT OR IGNORE INTO `Message` (`id`,`sender`,`senderName`,`text`,`event`,`replyTo`,`sentDate`,`updateDate`,`readDate`,`chat`,`state`,`reported`,`deleted`,`deleteReason`,`isSelf`,`isScheduledForDeletion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            insert.bindLong(1, message.messageId);
            bindMessageColumns(insert, 2, message, self);
            insert.bindLong(16, 0L);
            insert.step();
        } finally {
            insert.close();
        }
        SQLiteStatement update = connection.prepare("UPDATE `Message` SET `sender` = ?,`senderName` = ?,`text` = ?,`event` = ?,`replyTo` = ?,`sentDate` = ?,`updateDate` = ?,`readDate` = ?,`chat` = ?,`state` = ?,`reported` = ?,`deleted` = ?,`deleteReason` = ?,`isSelf` = ? WHERE `id` = ?");
        try {
            bindMessageColumns(update, 1, message, self);
            update.bindLong(15, message.messageId);
            update.step();
        } finally {
            update.close();
        }
        if (message.attachments != null) {
            for (Object item : message.attachments) {
                ApiAttachment attachment = (ApiAttachment) item;
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `Attachment` (`messageId`,`expirationDate`,`id`,`fileUrl`,`fileName`,`fileSize`,`fileType`,`fileDuration`) VALUES (?,?,?,?,?,?,?,?)");
                try {
                    statement.bindLong(1, message.messageId);
                    bindTextOrNull(statement, 2, attachment.expirationDate == null ? null : attachment.expirationDate.toString());
                    statement.bindLong(3, attachment.attachmentId);
                    bindTextOrNull(statement, 4, attachment.fileUrl);
                    bindTextOrNull(statement, 5, attachment.fileName);
                    statement.bindLong(6, attachment.fileSize);
                    bindTextOrNull(statement, 7, attachment.fileType);
                    statement.bindLong(8, attachment.fileDuration == null ? 0L : attachment.fileDuration);
                    statement.step();
                } finally {
                    statement.close();
                }
            }
        }
        if (message.reactions != null) {
            SQLiteStatement delete = connection.prepare("DELETE FROM Reaction WHERE messageId = ?");
            try {
                delete.bindLong(1, message.messageId);
                delete.step();
            } finally {
                delete.close();
            }
            for (Object entry : message.reactions.entrySet()) {
                String icon = (String) ((Map.Entry) entry).getKey();
                for (Object user : (List) ((Map.Entry) entry).getValue()) {
                    SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `Reaction` (`messageId`,`user`,`icon`,`pending`) VALUES (?,?,?,?)");
                    try {
                        statement.bindLong(1, message.messageId);
                        statement.bindBlob(2, ((Uuid) user).toByteArray());
                        statement.bindText(3, icon);
                        statement.bindLong(4, 0L);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                }
            }
        }
    }

    /** Binds the Message columns after id, from sender to isSelf, starting at index first. */
    private static void bindMessageColumns(SQLiteStatement statement, int first, ApiMessage message, Uuid self) {
        if (message.senderId == null) {
            statement.bindNull(first);
        } else {
            statement.bindBlob(first, message.senderId.toByteArray());
        }
        bindTextOrNull(statement, first + 1, message.senderName);
        bindTextOrNull(statement, first + 2, message.text);
        bindTextOrNull(statement, first + 3, message.event);
        bindLongOrNull(statement, first + 4, message.replyToId);
        statement.bindLong(first + 5, message.sentDate);
        bindLongOrNull(statement, first + 6, message.updateDate);
        bindLongOrNull(statement, first + 7, message.readDate);
        bindLongOrNull(statement, first + 8, message.chatId);
        statement.bindLong(first + 9, message.state);
        statement.bindLong(first + 10, message.reported ? 1L : 0L);
        statement.bindLong(first + 11, message.deleted ? 1L : 0L);
        bindTextOrNull(statement, first + 12, message.deleteReason);
        statement.bindLong(first + 13, self.equals(message.senderId) ? 1L : 0L);
    }

    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    private static void bindLongOrNull(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Prepares head + one placeholder per key of map + ")", with the keys bound in order. */
    private static SQLiteStatement prepareIn(SQLiteConnection connection, String head, LongSparseArray map) {
        StringBuilder sql = new StringBuilder(head);
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        SQLiteStatement statement = connection.prepare(sql.toString());
        for (int i = 0; i < map.size(); i++) {
            statement.bindLong(i + 1, map.keyAt(i));
        }
        return statement;
    }
}
