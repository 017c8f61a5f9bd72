/*
 * Holds a private chat's info with its latest message and compares by value: two rows are equal,
 * and hash alike through Objects.hash, exactly when both their chat info and their last message
 * are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * The chat list row of a private chat (ChatRecord2.isOwn): ChatItemRenderer shows the other
 * member's avatar and name for it.
 */
public final class OwnFeed extends ChatSubscription {
    public final ChatInfo2 chatInfo;
    public final ChatMessage lastMessage;

    public OwnFeed(ChatInfo2 chatInfo, ChatMessage lastMessage) {
        // Calling getClass on each argument throws NullPointerException on null, so neither field
        // is ever null.
        chatInfo.getClass();
        lastMessage.getClass();
        this.chatInfo = chatInfo;
        this.lastMessage = lastMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnFeed)) {
            return false;
        }
        OwnFeed that = (OwnFeed) other;
        return this.chatInfo.equals(that.chatInfo) && this.lastMessage.equals(that.lastMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.chatInfo, this.lastMessage);
    }

    @Override
    public final String toString() {
        return "OwnFeed(chatInfo=" + this.chatInfo + ", lastMessage=" + this.lastMessage + ")";
    }
}
