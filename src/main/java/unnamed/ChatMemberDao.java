package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

/**
 * The DAO of the message states (MessagesDatabase.getMessageDao): a message's state goes up from 0
 * to 1 once its delivery was acknowledged to the server and to 2 once it was read; the ack
 * workers of MessageWebService read and raise it.
 */
public final class ChatMemberDao {
    public final RoomDatabaseRef database;

    public ChatMemberDao(RoomDatabaseRef database) {
        this.database = database;
    }

    /** Whether chat chatId holds a message of someone else up to untilMessageId still below target. */
    public final boolean hasMessagesToNotify(long chatId, int target, long untilMessageId) {
        return (Boolean) RoomTransactor.performBlocking(database, true, false, new ChatDbTask(chatId, target, untilMessageId));
    }

    /** Raises the messages of someone else in chat chatId, up to untilMessageId, to target; returns how many changed. */
    public final int applyToChat(long chatId, long untilMessageId, int target) {
        return (Integer) RoomTransactor.performBlocking(database, false, true, new ChatDbTask(target, 2, chatId, untilMessageId));
    }

    /**
     * The id of chat chatId's newest visible message (RoomQueryTask 7), or null when it has none;
     * read again whenever the messages change.
     */
    public final Flow latestId(long chatId) {
        return RoomFlows.createFlow(database, false, new String[]{"VisibleMessage"}, new RoomQueryTask(chatId, 7));
    }

    /** The message with this id, or null. */
    public final ChatMessage selectMessage(long messageId) {
        return (ChatMessage) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new RoomQueryTask(messageId, 2).invoke(connection));
    }

    /** The messages scheduled for deletion on the server (DeleteMessageWorker sends them), oldest first. */
    public final List<ChatMessage> getMessagesToDelete() {
        return (List<ChatMessage>) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> {
            SqlStatement statement = ((SupportDatabase) connection).prepare("SELECT * FROM Message WHERE isScheduledForDeletion = ? ORDER BY sentDate");
            try {
                statement.bindLong(1, 1L);
                int idColumn = CursorUtil.columnIndex(statement, "id");
                int senderColumn = CursorUtil.columnIndex(statement, "sender");
                int senderNameColumn = CursorUtil.columnIndex(statement, "senderName");
                int textColumn = CursorUtil.columnIndex(statement, "text");
                int eventColumn = CursorUtil.columnIndex(statement, "event");
                int replyToColumn = CursorUtil.columnIndex(statement, "replyTo");
                int sentDateColumn = CursorUtil.columnIndex(statement, "sentDate");
                int updateDateColumn = CursorUtil.columnIndex(statement, "updateDate");
                int readDateColumn = CursorUtil.columnIndex(statement, "readDate");
                int chatColumn = CursorUtil.columnIndex(statement, "chat");
                int stateColumn = CursorUtil.columnIndex(statement, "state");
                int reportedColumn = CursorUtil.columnIndex(statement, "reported");
                int deletedColumn = CursorUtil.columnIndex(statement, "deleted");
                int deleteReasonColumn = CursorUtil.columnIndex(statement, "deleteReason");
                int isSelfColumn = CursorUtil.columnIndex(statement, "isSelf");
                int scheduledColumn = CursorUtil.columnIndex(statement, "isScheduledForDeletion");
                List<ChatMessage> messages = new ArrayList<>();
                while (statement.step()) {
                    byte[] sender = statement.isNull(senderColumn) ? null : statement.getBlob(senderColumn);
                    messages.add(new ChatMessage(
                            statement.getLong(idColumn),
                            sender != null ? UuidUtils.fromBytes(sender) : null,
                            statement.isNull(senderNameColumn) ? null : statement.getText(senderNameColumn),
                            statement.isNull(textColumn) ? null : statement.getText(textColumn),
                            statement.isNull(eventColumn) ? null : statement.getText(eventColumn),
                            statement.isNull(replyToColumn) ? null : statement.getLong(replyToColumn),
                            statement.getLong(sentDateColumn),
                            statement.isNull(updateDateColumn) ? null : statement.getLong(updateDateColumn),
                            statement.isNull(readDateColumn) ? null : statement.getLong(readDateColumn),
                            statement.isNull(chatColumn) ? null : statement.getLong(chatColumn),
                            (int) statement.getLong(stateColumn),
                            statement.getLong(reportedColumn) != 0,
                            statement.getLong(deletedColumn) != 0,
                            statement.isNull(deleteReasonColumn) ? null : statement.getText(deleteReasonColumn),
                            statement.getLong(isSelfColumn) != 0,
                            statement.getLong(scheduledColumn) != 0));
                }
                return messages;
            } finally {
                statement.close();
            }
        });
    }

    /** Removes message messageId from the Message table. */
    public final void delete(long messageId) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            SqlStatement statement = ((SupportDatabase) connection).prepare("DELETE FROM Message WHERE id = ?");
            try {
                statement.bindLong(1, messageId);
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Writes a message of this device's user to chat chatId in the pending state (65537), the state
     * SendMessageWorker takes its next message from, and gives its id. Until the server answers
     * the message has a local id below every stored one (and below 0), so it never meets a server id.
     */
    public final long insertPending(long chatId, String text, String event, Long replyTo, long sentDate) {
        return (Long) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            long id;
            SqlStatement lowest = ((SupportDatabase) connection).prepare("SELECT MIN(id) FROM Message");
            try {
                id = lowest.step() && !lowest.isNull(0) ? Math.min(lowest.getLong(0), 0L) - 1 : -1L;
            } finally {
                lowest.close();
            }
            SqlStatement statement = ((SupportDatabase) connection).prepare("INSERT OR IGNORE INTO `Message` (`id`,`sender`,`senderName`,`text`,`event`,`replyTo`,`sentDate`,`updateDate`,`readDate`,`chat`,`state`,`reported`,`deleted`,`deleteReason`,`isSelf`,`isScheduledForDeletion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            try {
                statement.bindLong(1, id);
                statement.bindNull(2);
                statement.bindNull(3);
                if (text == null) statement.bindNull(4); else statement.bindText(4, text);
                if (event == null) statement.bindNull(5); else statement.bindText(5, event);
                if (replyTo == null) statement.bindNull(6); else statement.bindLong(6, replyTo);
                statement.bindLong(7, sentDate);
                statement.bindNull(8);
                statement.bindNull(9);
                statement.bindLong(10, chatId);
                statement.bindLong(11, 65537L);
                statement.bindLong(12, 0L);
                statement.bindLong(13, 0L);
                statement.bindNull(14);
                statement.bindLong(15, 1L);
                statement.bindLong(16, 0L);
                statement.step();
            } finally {
                statement.close();
            }
            return id;
        });
    }

    /** The oldest pending message (state 65537) of chat chatId, the next one to send, or null. */
    public final ChatMessage nextPendingMessage(long chatId) {
        return (ChatMessage) RoomTransactor.performBlocking(database, true, false, (Function1) connection -> new RoomQueryTask(chatId, 0).invoke(connection));
    }

    /**
     * Sets the state of message messageId unless it is in that state already; gives how many rows
     * changed, so 0 tells the send worker another worker already moved the message to that state.
     */
    public final int updateState(int state, long messageId) {
        return (Integer) RoomTransactor.performBlocking(database, false, true, (Function1) connection -> {
            SqlStatement statement = ((SupportDatabase) connection).prepare("UPDATE Message SET state = ? WHERE id = ? AND state != ?");
            try {
                statement.bindLong(1, state);
                statement.bindLong(2, messageId);
                statement.bindLong(3, state);
                statement.step();
            } finally {
                statement.close();
            }
            return LogUtils.countChanges((SupportDatabase) connection);
        });
    }

    /** Marks message messageId as acknowledged (state 1) unless it is already there or further. */
    public final void markDistributed(long messageId) {
        RoomTransactor.performBlocking(database, false, true, (Function1) connection -> new RoomQueryTask(messageId, 4).invoke(connection));
    }
}
