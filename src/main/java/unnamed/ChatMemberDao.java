package unnamed;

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

    /** The message with this id, or null. */
    public final Message2 selectMessage(long messageId) {
        return (Message2) RoomTransactor.performBlocking(database, true, false, (Invokable) connection -> new RoomQueryTask(messageId, 2).invoke(connection));
    }

    /** Marks message messageId as acknowledged (state 1) unless it is already there or further. */
    public final void markDistributed(long messageId) {
        RoomTransactor.performBlocking(database, false, true, (Invokable) connection -> new RoomQueryTask(messageId, 4).invoke(connection));
    }
}
