package services;

import kotlinx.coroutines.flow.Flow;

import unnamed.DatabaseFlowLambda;
import unnamed.DbOpener;
import unnamed.FlowOps;
import unnamed.SuspendDispatcher;

/**
 * The chats of the messages database as the message report sheet's model reads them: the chat a
 * message belongs to.
 */
public final class ConversationStore {
    public final DbOpener database;

    public ConversationStore(DbOpener database) {
        this.database = database;
    }

    /**
     * The chat (unnamed.ChatInfo2) of the message with this id, by ChatQueryCallable's
     * message-to-chat query as the message menu reads it; again whenever the chat, its members or
     * its messages change, and nothing while the message or its chat is not stored.
     */
    public Flow observe(long messageId) {
        return FlowOps.nonNull(new SuspendDispatcher(11, new DatabaseFlowLambda(database, null, messageId, 1)));
    }
}
