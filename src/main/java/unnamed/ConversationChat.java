package unnamed;

/**
 * A conversation picked on the chats screen: its side pane shows the chat's messages (tag "chat" +
 * id). Equal for the same chat, so picking the shown chat again does not lay the panes out anew.
 */
public final class ConversationChat implements ChatSelection {
    public final long chatId;

    public ConversationChat(long chatId) {
        this.chatId = chatId;
    }

    public final long getChatId() {
        return this.chatId;
    }

    @Override
    public final long id() {
        return this.chatId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ConversationChat && ((ConversationChat) other).chatId == this.chatId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.chatId);
    }

    @Override
    public final String toString() {
        return "ConversationChat(chatId=" + this.chatId + ")";
    }
}
