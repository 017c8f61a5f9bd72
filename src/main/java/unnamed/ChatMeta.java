/*
 * Immutable value holding per-chat paging and read state: seven fields set once in the
 * constructor, compared field by field in equals, folded into one hash in hashCode, and printed in
 * declaration order by toString.
 */
package unnamed;

public final class ChatMeta {
    public final long id;
    public final int unread;
    public final long lastMessageId;
    public final long lastReadMessageId;
    public final long lastFetchedId;
    public final boolean endOfPagingReached;
    public final long lastMessagesUpdate;

    /**
     * Arguments map by position to the fields in declaration order: id, unread, lastMessageId,
     * lastReadMessageId, lastFetchedId, endOfPagingReached, lastMessagesUpdate.
     */
    public ChatMeta(long l, int n, long l2, long l3, long l4, boolean bl, long l5) {
        this.id = l;
        this.unread = n;
        this.lastMessageId = l2;
        this.lastReadMessageId = l3;
        this.lastFetchedId = l4;
        this.endOfPagingReached = bl;
        this.lastMessagesUpdate = l5;
    }

    @Override
    public final boolean equals(Object object) {
        // Returns false at the first differing field, checking them in declaration order; a
        // non-ChatMeta, including null, is never equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatMeta)) {
            return false;
        }
        ChatMeta other = (ChatMeta)object;
        if (this.id != other.id) {
            return false;
        }
        if (this.unread != other.unread) {
            return false;
        }
        if (this.lastMessageId != other.lastMessageId) {
            return false;
        }
        if (this.lastReadMessageId != other.lastReadMessageId) {
            return false;
        }
        if (this.lastFetchedId != other.lastFetchedId) {
            return false;
        }
        if (this.endOfPagingReached != other.endOfPagingReached) {
            return false;
        }
        return this.lastMessagesUpdate == other.lastMessagesUpdate;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares using the multiplier 31, so equal
        // objects get equal hashes. Long fields go through CatalogItems.hashLong and the boolean
        // through HashHelpers.hashBoolean. Example: with hashLong(id) = 1 and unread = 2, the
        // running value after the next step is (1 * 31 + 2) * 31 = 1023, and
        // hashLong(lastMessageId) is then added to it. Int arithmetic wraps silently on overflow.
        int n = CatalogItems.hashLong(this.id);
        int n2 = this.unread;
        n = (n * 31 + n2) * 31;
        long l = this.lastMessageId;
        n = CatalogItems.hashLong(l) + n;
        n = 31 * n;
        l = this.lastReadMessageId;
        n = CatalogItems.hashLong(l) + n;
        n = 31 * n;
        l = this.lastFetchedId;
        n = CatalogItems.hashLong(l) + n;
        n = 31 * n;
        n2 = HashHelpers.hashBoolean(this.endOfPagingReached);
        n = (n + n2) * 31;
        l = this.lastMessagesUpdate;
        return CatalogItems.hashLong(l) + n;
    }

    @Override
    public final String toString() {
        // Produces text like ChatMeta(id=1, unread=2, ...), appending each field after its label
        // in turn.
        StringBuilder object = new StringBuilder();
        String string = "ChatMeta(id=";
        ((StringBuilder)object).append(string);
        long l = this.id;
        ((StringBuilder)object).append(l);
        string = ", unread=";
        ((StringBuilder)object).append(string);
        int n = this.unread;
        ((StringBuilder)object).append(n);
        string = ", lastMessageId=";
        ((StringBuilder)object).append(string);
        l = this.lastMessageId;
        ((StringBuilder)object).append(l);
        string = ", lastReadMessageId=";
        ((StringBuilder)object).append(string);
        l = this.lastReadMessageId;
        ((StringBuilder)object).append(l);
        string = ", lastFetchedId=";
        ((StringBuilder)object).append(string);
        l = this.lastFetchedId;
        ((StringBuilder)object).append(l);
        string = ", endOfPagingReached=";
        ((StringBuilder)object).append(string);
        boolean bl = this.endOfPagingReached;
        ((StringBuilder)object).append(bl);
        string = ", lastMessagesUpdate=";
        ((StringBuilder)object).append(string);
        l = this.lastMessagesUpdate;
        ((StringBuilder)object).append(l);
        string = ")";
        ((StringBuilder)object).append(string);
        return ((StringBuilder)object).toString();
    }
}
