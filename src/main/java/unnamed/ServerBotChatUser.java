/*
 * Immutable pairing of a chat id with a bot user record, compared by value: instances are equal
 * when the ids match and the records are equal, and hashCode combines both fields as
 * Long.hashCode(chatId) * 31 plus the user's hash.
 */
package unnamed;

public final class ServerBotChatUser {
    public final long chatId;
    public final BotUserRecord user;

    public ServerBotChatUser(long chatId, BotUserRecord user) {
        this.chatId = chatId;
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerBotChatUser)) {
            return false;
        }
        ServerBotChatUser serverBotChatUser = (ServerBotChatUser)obj;
        return chatId == serverBotChatUser.chatId && user.equals(serverBotChatUser.user);
    }

    @Override
    public int hashCode() {
        return java.lang.Long.hashCode(chatId) * 31 + user.hashCode();
    }

    @Override
    public String toString() {
        return "ServerBotChatUser(chatId=" + chatId + ", user=" + user + ")";
    }
}
