package unnamed;

/**
 * ChatMessageQuery kind 4 (the chat offset query of ChatDao), set aside: this file stays out of
 * the build. ChatMessageQuery is R8's merge of small query classes; nothing in the app creates
 * kind 4, and it needs ChatOffset (ChatDao.Offset), a missing class. The lines are
 * ChatMessageQuery's own, unchanged.
 */
final class ChatMessageQuerySetAside {
    private ChatMessageQuerySetAside() {
    }

    static Object invoke(ChatMessageQuery query, Object obj) {
        switch (query.queryType) {
            case 4: {
                Database connection = (Database) obj;
                // Message secondArg is itself excluded, so the offset counts only other messages
                // sent at or after it.
                SqlStatement statement = connection.prepare("SELECT COUNT(*) AS `offset`, (MIN(isSelf) > 0) as isSelf FROM VisibleMessage WHERE chat = ? AND sentDate >= (SELECT sentDate FROM Message WHERE id = ?) AND id != ?");
                try {
                    statement.bindLong(1, this.firstArg);
                    statement.bindLong(2, this.secondArg);
                    statement.bindLong(3, this.secondArg);
                    // The aggregate yields one row even when nothing matches, with the offset then
                    // 0.
                    if (statement.step()) {
                        // MIN(isSelf) > 0 is true only when every counted row is from self; with
                        // no rows MIN is NULL, which getLong presumably reads as 0, giving false.
                        return new ChatOffset((int) statement.getLong(0), ((int) statement.getLong(1)) != 0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.garvivel.messenger.model.messages.ChatDao.Offset'.");
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalStateException("ChatMessageQuery kind " + query.queryType);
        }
    }
}
