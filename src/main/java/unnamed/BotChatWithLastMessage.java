package unnamed;

/**
 * Chat entry with its unread count and last message; equals, hashCode and toString cover all four
 * fields.
 */
public final class BotChatWithLastMessage {
    public final Owner chatWithBots;
    public final int unreadCount;
    public final Buffer2 lastMessage;
    public final long lastMessageDate;

    public BotChatWithLastMessage(Owner chatWithBots, int unreadCount, Buffer2 lastMessage, long lastMessageDate) {
        this.chatWithBots = chatWithBots;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.lastMessageDate = lastMessageDate;
    }

    public final Owner getChatWithBots() {
        return chatWithBots;
    }

    public final long getLastMessageDate() {
        Event metadata = chatWithBots.metadata;
        return metadata.id;
    }

    public final Buffer2 getLastMessage() {
        return lastMessage;
    }

    public final int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BotChatWithLastMessage) {
                BotChatWithLastMessage other = (BotChatWithLastMessage) o;
                return chatWithBots.equals(other.chatWithBots) &&
                        unreadCount == other.unreadCount &&
                        lastMessage.equals(other.lastMessage) &&
                        lastMessageDate == other.lastMessageDate;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; the long date is folded to an int by XOR of its high
        // and low halves.
        return (((chatWithBots.hashCode() * 31) + unreadCount) * 31 + lastMessage.hashCode()) * 31 + (int) (lastMessageDate ^ (lastMessageDate >>> 32));
    }

    @Override
    public final String toString() {
        return "BotChatWithLastMessage(chatWithBots=" + chatWithBots +
                ", unreadCount=" + unreadCount +
                ", lastMessage=" + lastMessage +
                ", lastMessageDate=" + lastMessageDate + ")";
    }
}
