/*
 * Builds a merged message source for a ChatViewModel when invoked: an open database is queried
 * through its DAO by chat id, otherwise a fetch is given the database holder. Either source is
 * merged with a paging collector for the same view model. Only kind 24 is handled.
 */
package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase;
import kotlin.jvm.functions.Function0;

public final class TaskRunner5
        implements Function0 {
    public final int kind;
    public final Object target;

    public TaskRunner5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24: {
                ChatViewModel messageTask = (ChatViewModel) this.target;
                DatabaseHolder databaseHolder = messageTask.database;
                SuspendDispatcher taskFlow;
                // The open check picks the path; a closed database is not touched here but passed
                // whole to MessageFetch.
                if (databaseHolder.dbOpened) {
                    MessagesDatabase messagesDatabase = (MessagesDatabase) databaseHolder.getDb();
                    ChatDao chatDao = messagesDatabase.getUserDao();
                    long l = messageTask.chatId;
                    // Throws NullPointerException here if the DAO is null, before any query object
                    // is built.
                    chatDao.getClass();
                    RetryAfterDelay messageQuery = new RetryAfterDelay(chatDao, l);
                    taskFlow = new SuspendDispatcher(11, messageQuery);
                } else {
                    MessageFetch messageFetch = new MessageFetch(databaseHolder, null, messageTask, 1);
                    taskFlow = new SuspendDispatcher(11, messageFetch);
                }
                MessagePagingCollector messageFlow = new MessagePagingCollector(messageTask);
                return FlowMerger.merge(taskFlow, messageFlow);
            }
            default: {
                // Any kind other than 24 fails at once, naming the kind.
                throw new IllegalStateException("TaskRunner5 kind " + this.kind);
            }
        }
    }
}
