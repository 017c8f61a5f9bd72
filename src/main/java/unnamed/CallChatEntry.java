package unnamed;

import java.util.Objects;

/**
 * The chat list row of a group chat (StepRouter step 20 builds it as OtherFeed): ChatItemRenderer
 * shows up to three member avatars for it, or the chat's running call when callInfo is set.
 * callInfo is the call (ChatItemRenderer reads it as AttachmentItem: caller, participants, call
 * key, active); step 20 passes null.
 */
public final class CallChatEntry extends ChatSubscription {
    public final ChatInfo2 chatInfo;
    public final ChatMessage lastMessage;
    public final AttachmentItem callInfo;

    public CallChatEntry(ChatInfo2 chatInfo, ChatMessage lastMessage, AttachmentItem callInfo) {
        chatInfo.getClass();
        lastMessage.getClass();
        this.chatInfo = chatInfo;
        this.lastMessage = lastMessage;
        this.callInfo = callInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallChatEntry)) {
            return false;
        }
        CallChatEntry that = (CallChatEntry) other;
        return this.chatInfo.equals(that.chatInfo) && this.lastMessage.equals(that.lastMessage) && Objects.equals(this.callInfo, that.callInfo);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.chatInfo, this.lastMessage, this.callInfo);
    }

    @Override
    public final String toString() {
        return "CallChatEntry(chatInfo=" + this.chatInfo + ", lastMessage=" + this.lastMessage + ", callInfo=" + this.callInfo + ")";
    }
}
