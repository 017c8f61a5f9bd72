package unnamed;

import java.util.List;

/**
 * A server bot chat row with its users (the ServerBotChatUser rows whose chatId is the chat's id),
 * as ServerBotQueryCallable's chat-with-users query reads them.
 */
public final class Owner {
    public final BotChat2 chat;
    public final List users;

    public Owner(BotChat2 chat, List users) {
        chat.getClass();
        users.getClass();
        this.chat = chat;
        this.users = users;
    }

    /** Equal when both the chat row and its user list are equal, so an unchanged re-query is no change. */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Owner)) {
            return false;
        }
        Owner owner = (Owner) other;
        return this.chat.equals(owner.chat) && this.users.equals(owner.users);
    }

    public int hashCode() {
        return (this.chat.hashCode() * 31) + this.users.hashCode();
    }

    public String toString() {
        return "Owner(chat=" + this.chat + ", users=" + this.users + ")";
    }
}
