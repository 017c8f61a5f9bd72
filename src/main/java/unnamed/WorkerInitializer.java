package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;

/**
 * The chats' shared view model (ChatMessagesFragment, BotChoicesFragment, owned by the parent
 * screen): the messages database, the chat repository, the call store and the application context
 * it works with.
 */
public final class WorkerInitializer extends ViewModel {
    public final DbOpener messagesDb;
    public final ChatRepository2 chatRepository;
    public final CallStore callStore;
    public final Context context;

    public WorkerInitializer(DbOpener messagesDb, ChatRepository2 chatRepository, CallStore callStore, Context context) {
        this.messagesDb = messagesDb;
        this.chatRepository = chatRepository;
        this.callStore = callStore;
        this.context = context;
    }
}
