package unnamed;

/**
 * A chat invitation picked on the chats screen: its side pane shows the invitation (tag "chat" + id
 * + ".invitation"). Equal for the same chat, so picking the shown one again does not lay the panes
 * out anew.
 */
public final class InvitationChat implements ChatSelection {
    public final long chatId;

    public InvitationChat(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public final long id() {
        return this.chatId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InvitationChat && ((InvitationChat) other).chatId == this.chatId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.chatId);
    }

    @Override
    public final String toString() {
        return "InvitationChat(chatId=" + this.chatId + ")";
    }
}
