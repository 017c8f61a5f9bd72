package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/**
 * Row of table ServerBotChat: a chat with a server bot. The chat is shown from notBefore until the
 * day before notAfter (an open side when null) unless archived; started, lastMessageId and
 * lastMessageDate are kept by the database as messages arrive.
 */
public final class ServerBotChat {
    public final long id;
    public final String name;
    public final boolean archived;
    public final LocalDate notBefore;
    public final LocalDate notAfter;
    public final long lastAckMessageId;
    public final boolean started;
    public final Long lastMessageId;
    public final long lastMessageDate;

    public ServerBotChat(long id, String name, boolean archived, LocalDate notBefore, LocalDate notAfter,
            long lastAckMessageId, boolean started, Long lastMessageId, long lastMessageDate) {
        this.id = id;
        this.name = name;
        this.archived = archived;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.lastAckMessageId = lastAckMessageId;
        this.started = started;
        this.lastMessageId = lastMessageId;
        this.lastMessageDate = lastMessageDate;
    }

    /**
     * A chat as the server lists it, before any message was stored for it.
     */
    public ServerBotChat(long id, String name, boolean archived, LocalDate notBefore, LocalDate notAfter,
            long lastAckMessageId) {
        this(id, name, archived, notBefore, notAfter, lastAckMessageId, false, null, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerBotChat)) {
            return false;
        }
        ServerBotChat chat = (ServerBotChat) other;
        return id == chat.id && Objects.equals(name, chat.name) && archived == chat.archived
                && Objects.equals(notBefore, chat.notBefore) && Objects.equals(notAfter, chat.notAfter)
                && lastAckMessageId == chat.lastAckMessageId && started == chat.started
                && Objects.equals(lastMessageId, chat.lastMessageId) && lastMessageDate == chat.lastMessageDate;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, archived, notBefore, notAfter, lastAckMessageId, started, lastMessageId, lastMessageDate);
    }

    @Override
    public final String toString() {
        return "ServerBotChat(id=" + id + ", name=" + name + ", archived=" + archived + ", notBefore=" + notBefore
                + ", notAfter=" + notAfter + ", lastAckMessageId=" + lastAckMessageId + ", started=" + started
                + ", lastMessageId=" + lastMessageId + ", lastMessageDate=" + lastMessageDate + ')';
    }
}
