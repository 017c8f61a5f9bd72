/*
 * Immutable serializable chat message. One constructor rebuilds it from decoded fields under a
 * presence bitmask, and a short constructor fills the fields it doesn't take with fixed defaults.
 * toOwnedMessage turns it into a ChatMessage seen from a given user's side. equals, hashCode and
 * toString all cover the same sixteen fields, so two instances are equal only when every field
 * matches. The static childSerializers array supplies lazily built serializers for some field
 * slots and null for the others.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiMessage {
    public static final ApiMessageCompanion Companion = new ApiMessageCompanion();
    /**
     * Per-field serializers indexed in declaration order. Only slots 10, 14 and 15 are filled,
     * each created on first use in PUBLICATION mode: racing threads may each compute a value, but
     * all see the first one published.
     */
    public static final Lazy[] childSerializers;
    public final long messageId;
    public final Uuid senderId;
    public final String senderName;
    public final String text;
    public final String event;
    public final Long replyToId;
    public final long sentDate;
    public final Long updateDate;
    public final Long readDate;
    public final Long chatId;
    public final int state;
    public final boolean reported;
    public final boolean deleted;
    public final String deleteReason;
    public final ItemList attachments;
    public final Map reactions;

    /**
     * Takes only the passed values. senderName becomes empty, state 65537, reported and deleted
     * false, and updateDate, readDate, deleteReason and reactions null.
     */
    public ApiMessage(long messageId, Uuid senderId, String text, String event, Long replyToId, long sentDate, Long chatId, ItemList attachments) {
        this.messageId = messageId;
        this.senderId = senderId;
        this.senderName = "";
        this.text = text;
        this.event = event;
        this.replyToId = replyToId;
        this.sentDate = sentDate;
        this.updateDate = null;
        this.readDate = null;
        this.chatId = chatId;
        this.state = 65537;
        this.reported = false;
        this.deleted = false;
        this.deleteReason = null;
        this.attachments = attachments;
        this.reactions = null;
    }

    /**
     * Copies fourteen fields into a ChatMessage, leaving attachments and reactions behind.
     * uuid.getClass() throws NullPointerException on a null uuid before any work is done.
     */
    public final ChatMessage toOwnedMessage(Uuid uuid) {
        uuid.getClass();
        Uuid senderId = this.senderId;
        // The fifteenth argument is true only when the given uuid equals senderId, so a null
        // senderId yields false; the last argument is always false.
        return new ChatMessage(this.messageId, senderId, this.senderName, this.text, this.event, this.replyToId, this.sentDate, this.updateDate, this.readDate, this.chatId, this.state, this.reported, this.deleted, this.deleteReason, uuid.equals(senderId), false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiMessage)) return false;
        ApiMessage other = (ApiMessage)o;
        // Primitives compare with != and the rest through Objects3.areEqual, field by field in
        // declaration order, returning at the first mismatch.
        if (this.messageId != other.messageId) return false;
        if (!Objects3.areEqual(this.senderId, other.senderId)) return false;
        if (!Objects3.areEqual(this.senderName, other.senderName)) return false;
        if (!Objects3.areEqual(this.text, other.text)) return false;
        if (!Objects3.areEqual(this.event, other.event)) return false;
        if (!Objects3.areEqual(this.replyToId, other.replyToId)) return false;
        if (this.sentDate != other.sentDate) return false;
        if (!Objects3.areEqual(this.updateDate, other.updateDate)) return false;
        if (!Objects3.areEqual(this.readDate, other.readDate)) return false;
        if (!Objects3.areEqual(this.chatId, other.chatId)) return false;
        if (this.state != other.state) return false;
        if (this.reported != other.reported) return false;
        if (this.deleted != other.deleted) return false;
        if (!Objects3.areEqual(this.deleteReason, other.deleteReason)) return false;
        if (!Objects3.areEqual(this.attachments, other.attachments)) return false;
        if (!Objects3.areEqual(this.reactions, other.reactions)) return false;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The usual 31-multiplier hash over the same sixteen fields and order as equals, with null
        // counting as 0. Longs go through CatalogItems.hash and booleans through ItemHelpers.hash.
        int headHash = (((CatalogItems.hash(this.messageId) * 0x1F + (this.senderId == null ? 0 : this.senderId.hashCode())) * 0x1F + (this.senderName == null ? 0 : this.senderName.hashCode())) * 0x1F + (this.text == null ? 0 : this.text.hashCode())) * 0x1F + (this.event == null ? 0 : this.event.hashCode());
        int reactionsHash = 0;
        int replyHash = (headHash * 0x1F + (this.replyToId == null ? 0 : this.replyToId.hashCode())) * 0x1F + CatalogItems.hash(this.sentDate);
        int dateHash = (replyHash * 0x1F + (this.updateDate == null ? 0 : this.updateDate.hashCode())) * 0x1F + (this.readDate == null ? 0 : this.readDate.hashCode());
        int stateHash = (dateHash * 0x1F + (this.chatId == null ? 0 : this.chatId.hashCode())) * 0x1F + this.state;
        // reported's hash is added before stateHash * 31 rather than after, but the sum is the
        // same because addition commutes.
        int flagHash = (ItemHelpers.hash(this.reported) + stateHash * 0x1F) * 0x1F + ItemHelpers.hash(this.deleted);
        int tailHash = (flagHash * 0x1F + (this.deleteReason == null ? 0 : this.deleteReason.hashCode())) * 0x1F + (this.attachments == null ? 0 : this.attachments.hashCode());
        // reactionsHash stays 0 when reactions is null, matching the null-as-0 rule of the other
        // fields.
        if (this.reactions != null) reactionsHash = this.reactions.hashCode();
        return tailHash * 0x1F + reactionsHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Some labels differ from field names: messageId prints as id, senderId as sender,
        // replyToId as replyTo and chatId as chat. Null values appended directly print as null.
        StringBuilder builder = new StringBuilder("ApiMessage(id=");
        builder.append(this.messageId);
        builder.append(", sender=");
        builder.append(this.senderId);
        CanvasHelpers.appendFields(builder, ", senderName=", this.senderName, ", text=", this.text);
        builder.append(", event=");
        builder.append(this.event);
        builder.append(", ");
        builder.append("replyTo=");
        builder.append(this.replyToId);
        builder.append(", sentDate=");
        builder.append(this.sentDate);
        builder.append(", ");
        builder.append("updateDate=");
        builder.append(this.updateDate);
        builder.append(", readDate=");
        builder.append(this.readDate);
        builder.append(", chat=");
        builder.append(this.chatId);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", reported=");
        builder.append(this.reported);
        builder.append(", deleted=");
        builder.append(this.deleted);
        builder.append(", deleteReason=");
        builder.append(this.deleteReason);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", reactions=");
        builder.append(this.reactions);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Decoding constructor: bit i of seen is set when field i, in declaration order with messageId
     * at bit 0, was present in the input.
     */
    public ApiMessage(int seen, long messageId, Uuid senderId, String senderName, String text, String event, Long replyToId, long sentDate, Long updateDate, Long readDate, Long chatId, int state, boolean reported, boolean deleted, String deleteReason, ItemList attachments, Map reactions) {
        // the first twelve fields are required
        if (4095 != (seen & 0xFFF)) {
            SerializationHelper.throwMissingFields(seen, 4095, ApiMessageSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throw null then raises NullPointerException, so
            // no instance exists with a required field missing.
            throw null;
        }

        this.messageId = messageId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.text = text;
        this.event = event;
        this.replyToId = replyToId;
        this.sentDate = sentDate;
        this.updateDate = updateDate;
        this.readDate = readDate;
        this.chatId = chatId;
        this.state = state;
        this.reported = reported;
        // Bits 12–15 gate the optional fields, and an absent one falls back to false or null. For
        // example, seen 0x3FFF keeps deleted and deleteReason but sets attachments and reactions
        // to null.
        if ((seen & 0x1000) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((seen & 0x2000) == 0) {
            this.deleteReason = null;
        } else {
            this.deleteReason = deleteReason;
        }
        if ((seen & 0x4000) == 0) {
            this.attachments = null;
        } else {
            this.attachments = attachments;
        }
        if ((seen & 0x8000) == 0) {
            this.reactions = null;
        } else {
            this.reactions = reactions;
        }
    }

    static {
        // Runs once at class load. SerializerSupplier ids 18, 19 and 20 back slots 10, 14 and 15.
        SerializerSupplier supplier = new SerializerSupplier(18);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                /* 0 */ null, /* 1 */ null, /* 2 */ null, /* 3 */ null, /* 4 */ null,
                /* 5 */ null, /* 6 */ null, /* 7 */ null, /* 8 */ null, /* 9 */ null,
                /* 10 */ AppUtils.lazy(mode, supplier), /* 11 */ null, /* 12 */ null, /* 13 */ null,
                /* 14 */ AppUtils.lazy(mode, new SerializerSupplier(19)),
                /* 15 */ AppUtils.lazy(mode, new SerializerSupplier(20)),
        };
    }
}
