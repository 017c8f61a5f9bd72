package unnamed;

import com.garvivel.messenger.model.messages.MessagesDatabase_Impl;

public final class MessagesDaoProvider implements Callback2 {
    public final int id;
    public final MessagesDatabase_Impl database;

    public MessagesDaoProvider(MessagesDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Each id maps to one DAO or repository type; any id above 4 yields a SuggestionDao.
        switch (id) {
            case 0: return new MessagesRepository(database);
            case 1: return new ChatDao(database);
            case 2: return new UserRepository(database);
            case 3: return new ContactRepository(database);
            case 4: return new ReactionDao(database);
            default: return new SuggestionDao(database);
        }
    }
}
