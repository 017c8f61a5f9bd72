package unnamed;

import kotlin.uuid.Uuid;

/**
 * A row of the Reaction table of the messages database: the icon that user put on message
 * messageId; pending while the server does not know of it yet.
 */
public final class Reaction {
    public final long messageId;
    public final Uuid user;
    public final String icon;
    public final boolean pending;

    public Reaction(long messageId, Uuid user, String icon, boolean pending) {
        user.getClass();
        icon.getClass();
        this.messageId = messageId;
        this.user = user;
        this.icon = icon;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reaction)) {
            return false;
        }
        Reaction that = (Reaction) other;
        return messageId == that.messageId && user.equals(that.user) && icon.equals(that.icon) && pending == that.pending;
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(messageId) * 31 + user.hashCode()) * 31 + icon.hashCode()) * 31 + Boolean.hashCode(pending);
    }

    @Override
    public final String toString() {
        return "Reaction(messageId=" + messageId + ", user=" + user + ", icon=" + icon + ", pending=" + pending + ")";
    }
}
