/*
 * Runs one of three SQL statements on a Database for a chat, chosen by kind. Kind 0 sets
 * ChatMeta's unread value and last message id. Kind 1 asks whether any message up to messageId
 * that is not the user's own has a state below the given one. Any other kind raises those messages
 * to that state and returns the number of changed rows. Each statement is closed in a finally
 * block, even when binding or stepping throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatDbTask implements Function1 {
    public final int kind;

    public final long chatId;

    public final long messageId;

    public final int state;

    /**
     * This constructor always selects kind 1, the existence query.
     */
    public ChatDbTask(long chatId, int state, long messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
        this.state = state;
        this.kind = 1;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0: {
                Database database = (Database) obj;
                long messageId = this.messageId;
                long chatId = this.chatId;
                // The int state is widened to long for bindLong; in kind 0 it is written as the
                // unread value.
                long state = this.state;
                Statement statement = database.prepare("UPDATE ChatMeta SET unread = ?, lastMessageId = ? WHERE id = ?");
                try {
                    statement.bindLong(1, state);
                    statement.bindLong(2, messageId);
                    statement.bindLong(3, chatId);
                    statement.step();
                    result = Unit2.INSTANCE;
                    break;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                Database database = (Database) obj;
                long messageId = this.messageId;
                long chatId = this.chatId;
                long state = this.state;
                Statement statement = database.prepare("SELECT COUNT(*) > 0 FROM Message WHERE chat = ? AND id <= ? AND state < ? AND NOT isSelf");
                try {
                    statement.bindLong(1, chatId);
                    statement.bindLong(2, messageId);
                    statement.bindLong(3, state);
                    // COUNT(*) > 0 yields 1 or 0, so two matching messages give 1 and true. If
                    // step returns no row, the answer is false.
                    if (statement.step()) {
                        result = Boolean.valueOf(((int) statement.getLong(0)) != 0);
                    } else {
                        result = Boolean.FALSE;
                    }
                    break;
                } finally {
                    statement.close();
                }
            }
            default: {
                Database database = (Database) obj;
                long messageId = this.messageId;
                long chatId = this.chatId;
                long state = this.state;
                // The state < ? test means a message's state is only ever raised, never lowered.
                // With state 3 and rows at 1, 3 and 4, only the first row changes, and
                // countChanges reports 1.
                Statement statement = database.prepare("UPDATE Message SET state = ? WHERE chat = ? AND id <= ? AND state < ? AND NOT isSelf");
                try {
                    statement.bindLong(1, state);
                    statement.bindLong(2, chatId);
                    statement.bindLong(3, messageId);
                    statement.bindLong(4, state);
                    statement.step();
                    result = Integer.valueOf(AppLog.countChanges(database));
                    break;
                } finally {
                    statement.close();
                }
            }
        }
        return result;
    }

    /**
     * Takes kind explicitly. The argument order differs from the other constructor, where state
     * comes after chatId.
     */
    public ChatDbTask(int state, int kind, long chatId, long messageId) {
        this.kind = kind;
        this.state = state;
        this.chatId = chatId;
        this.messageId = messageId;
    }
}
