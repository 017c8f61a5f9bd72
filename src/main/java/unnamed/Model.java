package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * One row of the server bots' chat list (WorkDispatcher kind 11): a server bot chat with its chat
 * users, its last message (null when the chat has none yet) and that message's attachments.
 */
public final class Model {

    public final ServerBotChat chat;

    public final List users;

    public final ServerBotMessage lastMessage;

    public final List attachments;

    public Model(ServerBotChat chat, List users, ServerBotMessage lastMessage, List attachments) {
        super();
        this.chat = chat;
        this.users = users;
        this.lastMessage = lastMessage;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Model)) {
            return false;
        }
        Model other = (Model) object;
        return chat.equals(other.chat) && users.equals(other.users) && Objects.equals(lastMessage, other.lastMessage)
                && attachments.equals(other.attachments);
    }

    @Override
    public final int hashCode() {
        int result = chat.hashCode();
        result = result * 31 + users.hashCode();
        result = result * 31 + (lastMessage == null ? 0 : lastMessage.hashCode());
        return result * 31 + attachments.hashCode();
    }

    @Override
    public final String toString() {
        return "Model(chat=" + chat + ", users=" + users + ", lastMessage=" + lastMessage + ", attachments=" + attachments + ")";
    }
}
