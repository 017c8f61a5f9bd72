/*
 * Immutable value that a chat screen is opened with: a chat id plus an optional animation,
 * starting message and attachments. equals, hashCode and toString are written out over all four
 * fields, so instances with equal values compare equal and hash alike, except that the animation
 * must be the very same instance.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ChatArguments {
    public final long chatId;
    public final ContextHolder animation;
    public final String message;
    public final List attachments;

    /**
     * @param chatId The ID of the chat
     * @param animation The animation, if any
     * @param message An initial message if any
     * @param attachments Initial attachments if any
     */
    public ChatArguments(long chatId, ContextHolder animation, String message, List attachments) {
        this.chatId = chatId;
        this.animation = animation;
        this.message = message;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatArguments)) {
            return false;
        }
        ChatArguments other = (ChatArguments) o;
        if (chatId != other.chatId) {
            return false;
        }
        if (animation != other.animation) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        if (!Objects.equals(attachments, other.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long chatId = this.chatId;
        ContextHolder animation = this.animation;
        // Uses the usual 31-multiplier hash. The long id is folded to an int by xoring its high
        // and low halves (chatId 0x1_00000005 gives 1 ^ 5 = 4), then each field's hash is added,
        // with null counting as 0.
        int result = ((int) (chatId ^ chatId >>> 32) * 31 + (animation == null ? 0 : animation.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        List attachments = this.attachments;
        return result + (attachments != null ? attachments.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatArguments(chatId=" + chatId + ", animation=" + animation + ", message=" + message + ", attachments=" + attachments + ")";
    }
}
