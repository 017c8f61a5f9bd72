package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class MessagesDaoProvider implements Function0 {
    public final int id;
    public final MessagesDatabase_Impl database;

    public MessagesDaoProvider(MessagesDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Each id builds the DAO that the MessagesDatabase_Impl getter holding it casts to; any id
        // above 4 yields the MessagesRepository of getFriendDao.
        switch (id) {
            case 0: return new ChatDao(database);
            case 1: return new ChatMemberDao(database);
            case 2: return new ContactRepository(database);
            case 3: return new ReactionDao(database);
            case 4: return new SuggestionDao(database);
            default: return new MessagesRepository(database);
        }
    }
}
