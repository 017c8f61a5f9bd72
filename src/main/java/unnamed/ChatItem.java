package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A row of the chat list (CoroutineTask2 case 0): the chat, its members (ChatUser rows, loaded in
 * one batch by ChatDao.loadChatUsersInto) and its last message (ChatDao.loadMessagesInto; null
 * when that message is not stored).
 */
public final class ChatItem {
    public final ChatRecord2 chat;
    public final List chatUsers;
    public final ChatMessage lastMessage;
    /** The same values as lastMessage and chatUsers, under the names the chat list (StepRouter step 20) reads. */
    public final ChatMessage feed;
    public final List members;

    public ChatItem(ChatRecord2 chat, List chatUsers, ChatMessage lastMessage) {
        chat.getClass();
        chatUsers.getClass();
        this.chat = chat;
        this.chatUsers = chatUsers;
        this.lastMessage = lastMessage;
        this.feed = lastMessage;
        this.members = chatUsers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatItem)) {
            return false;
        }
        ChatItem that = (ChatItem) other;
        return this.chat.equals(that.chat) && this.chatUsers.equals(that.chatUsers) && Objects.equals(this.lastMessage, that.lastMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.chat, this.chatUsers, this.lastMessage);
    }

    @Override
    public final String toString() {
        return "ChatItem(chat=" + this.chat + ", chatUsers=" + this.chatUsers + ", lastMessage=" + this.lastMessage + ")";
    }
}
