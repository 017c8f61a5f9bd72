/*
 * Immutable value holding a chat's id, started flag, optional last message id and last message
 * date. Equality and hashing cover exactly these four fields.
 */
package unnamed;

public final class ChatMeta2 {
    public final long id;
    public final boolean started;
    public final Long lastMessageId;
    public final long lastMessageDate;

    public ChatMeta2(long id, boolean started, Long lastMessageId, long lastMessageDate) {
        this.id = id;
        this.started = started;
        this.lastMessageId = lastMessageId;
        this.lastMessageDate = lastMessageDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatMeta2)) {
            return false;
        } else {
            ChatMeta2 meta = (ChatMeta2) other;
            if (this.id != meta.id) {
                return false;
            } else if (this.started != meta.started) {
                return false;
            } else if (!Objects3.areEqual(this.lastMessageId, meta.lastMessageId)) {
                return false;
            } else {
                return this.lastMessageDate == meta.lastMessageDate;
            }
        }
    }

    @Override
    public int hashCode() {
        int idHash = AnchorTypes.hashLong(this.id);
        int startedHash = AnchorTypes.hashBoolean(this.started);
        Long lastMessageId = this.lastMessageId;
        // Fields are folded in declaration order with multiplier 31, and a null last message id
        // contributes 0, which keeps the hash consistent with equals.
        int partial = (idHash * 31 + startedHash) * 31 + (lastMessageId == null ? 0 : lastMessageId.hashCode());
        int dateHash = AnchorTypes.hashLong(this.lastMessageDate);
        return partial * 31 + dateHash;
    }

    @Override
    public String toString() {
        // Produces text that starts with ChatMeta(id= and lists all four fields in declaration
        // order.
        return ItemFactory.build((new StringBuilder("ChatMeta(id=")).append(this.id).append(", started=").append(this.started).append(", lastMessageId=").append(this.lastMessageId).append(", lastMessageDate="), this.lastMessageDate, ")");
    }
}
