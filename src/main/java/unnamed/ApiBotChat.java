/*
 * Immutable serializable record of one bot chat: numeric id, name, participating bots, messages,
 * archive flag, last message id and an optional date window. The constructor is the
 * deserialization entry point. It takes a bitmask of which properties were present, requires the
 * first four and fills defaults for the rest. equals, hashCode and toString all cover the same
 * eight fields, so a new field must be added to each of them and to childSerializers.
 */
package unnamed;

import java.time.LocalDate;

@ComponentBinding
public final class ApiBotChat {
    public static final ApiBotChatCompanion Companion = new ApiBotChatCompanion();
    /**
     * One slot per property in declaration order; only bots (index 2) and messages (index 3) hold
     * lazily built entries, while the scalar and date properties stay null.
     */
    public static final LazyValue[] childSerializers;

    public final long id;

    public final String name;

    public final ItemList<ServerBotUser> bots;

    public final ItemList<ApiBotMessage> messages;

    public final boolean archived;

    public final Long lastMessageId;

    public final LocalDate notBefore;

    public final LocalDate notAfter;

    static {
        LazyInitializer botsSerializer = new LazyInitializer(11);
        // PUBLICATION lets concurrent first accesses each run the initializer, but only one
        // computed value is kept and shared.
        kotlin.LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, null, AppUtils.createFactory(mode, botsSerializer), AppUtils.createFactory(mode, new LazyInitializer(12)), null, null, null, null};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiBotChat)) {
            return false;
        } else {
            ApiBotChat chat = (ApiBotChat) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.id != chat.id) {
                return false;
            } else if (!ErrorHandler.areEqual(this.name, chat.name)) {
                return false;
            } else if (!ErrorHandler.areEqual(this.bots, chat.bots)) {
                return false;
            } else if (!ErrorHandler.areEqual(this.messages, chat.messages)) {
                return false;
            } else if (this.archived != chat.archived) {
                return false;
            } else if (!ErrorHandler.areEqual(this.lastMessageId, chat.lastMessageId)) {
                return false;
            } else if (!ErrorHandler.areEqual(this.notBefore, chat.notBefore)) {
                return false;
            } else {
                return ErrorHandler.areEqual(this.notAfter, chat.notAfter);
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = CatalogItems.hashLong(this.id);
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        // The hash is built up with multiplier 31 in the same field order as equals: id and name
        // first, then bots and messages.
        int listsHash = CameraHelpers.combineHash(CameraHelpers.combineHash((idHash * 31 + nameHash) * 31, 31, this.bots), 31, this.messages);
        int archivedHash = AnchorTypes.hashBoolean(this.archived);
        int lastMessageHash = this.lastMessageId == null ? 0 : this.lastMessageId.hashCode();
        int notBeforeHash = this.notBefore == null ? 0 : this.notBefore.hashCode();
        int notAfterHash = this.notAfter == null ? 0 : this.notAfter.hashCode();
        // Every field checked in equals feeds into this value, so equal chats always hash alike.
        return (((listsHash + archivedHash) * 31 + lastMessageHash) * 31 + notBeforeHash) * 31 + notAfterHash;
    }

    @Override
    public final String toString() {
        long chatId = this.id;
        String chatName = this.name;
        ItemList chatBots = this.bots;
        ItemList chatMessages = this.messages;
        boolean isArchived = this.archived;
        Long lastId = this.lastMessageId;
        LocalDate from = this.notBefore;
        LocalDate until = this.notAfter;
        return "ApiBotChat(id=" + chatId + ", name=" + chatName + ", bots=" + chatBots + ", messages=" + chatMessages + ", archived=" + isArchived + ", lastMessageId=" + lastId + ", notBefore=" + from + ", notAfter=" + until + ")";
    }

    /**
     * Bit i of seenFields is set when property i was present in the input; bits 0 to 3 (mask 15)
     * are id, name, bots and messages.
     */
    public ApiBotChat(int seenFields, long id, String name, ItemList bots, ItemList messages, boolean archived, Long lastMessageId, LocalDate notBefore, LocalDate notAfter) {
        super();
        // the first four fields are required
        if (15 != (seenFields & 0xf)) {
            // Example: seenFields 7 lacks bit 3 (messages), so 7 & 15 = 7 != 15 and missingFields
            // gets the mask and descriptor; the throw that follows means no object is ever built
            // without all four.
            SerializationChecks.missingFields(seenFields, 15, ApiBotChatSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.bots = bots;
        this.messages = messages;
        if ((seenFields & 16) == 0) {
            this.archived = false;
        } else {
            this.archived = archived;
        }

        if ((seenFields & 32) == 0) {
            // An absent lastMessageId becomes 0L, not null, while absent dates become null;
            // seenFields 31 thus yields archived from the argument, lastMessageId 0 and both dates
            // null.
            this.lastMessageId = 0L;
        } else {
            this.lastMessageId = lastMessageId;
        }

        if ((seenFields & 64) == 0) {
            this.notBefore = null;
        } else {
            this.notBefore = notBefore;
        }

        if ((seenFields & 128) == 0) {
            this.notAfter = null;
        } else {
            this.notAfter = notAfter;
        }

    }
}
