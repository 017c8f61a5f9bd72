/*
 * Immutable chat summary built by deserialization. The constructor takes a bitmask of which
 * properties were present, fails unless the first nine are all there, and fills in defaults for
 * the last three. The ChatSummary accessors map getId to chatId, getIndex to unreadCount and
 * getDescriptor to lastMessage. equals, hashCode and toString cover all twelve properties in the
 * same order, so a new property has to be added to all three.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiChat implements ChatSummary {
    public static final ApiChatCompanion Companion = new ApiChatCompanion();
    /**
     * One slot per property in constructor order. Only slot 10, the users list, has a serializer,
     * wrapped by LazyFactory.lazy in PUBLICATION mode.
     */
    public static final StatefulValue[] childSerializers = {null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(18)), null};
    public final Uuid admin;
    public final long chatId;
    public final boolean isAccepted;
    public final boolean isActive;
    public final boolean isArchived;
    public final boolean isManagedChat;
    public final boolean isMuted;
    public final boolean isPrivate;
    public final String name;
    public final ItemList users;
    public final ApiMessage lastMessage;
    public final int unreadCount;

    public ApiChat(int seen, long chatId, String name, int unreadCount, boolean isPrivate, boolean isManagedChat, Uuid admin, boolean isMuted, boolean isArchived, boolean isActive, boolean isAccepted, ItemList users, ApiMessage lastMessage) {
        // 511 sets bits 0 to 8, the nine required properties from chatId through isActive; if any
        // of them is missing, throwMissingFields reports it against the serializer descriptor.
        if (511 != (seen & 511)) {
            SerializationErrors.throwMissingFields(seen, 511, ApiChatSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chatId = chatId;
        this.name = name;
        this.unreadCount = unreadCount;
        this.isPrivate = isPrivate;
        this.isManagedChat = isManagedChat;
        this.admin = admin;
        this.isMuted = isMuted;
        this.isArchived = isArchived;
        this.isActive = isActive;
        // Bits 9, 10 and 11 mark isAccepted, users and lastMessage. Example: seen 511 gives
        // isAccepted true and null users and lastMessage; seen 1535 (511 + 1024) keeps the passed
        // users while isAccepted still defaults to true.
        if ((seen & 512) == 0) {
            this.isAccepted = true;
        } else {
            this.isAccepted = isAccepted;
        }
        if ((seen & 1024) == 0) {
            this.users = null;
        } else {
            this.users = users;
        }
        if ((seen & 2048) == 0) {
            this.lastMessage = null;
        } else {
            this.lastMessage = lastMessage;
        }
    }

    @Override // unnamed.Trackable
    public final int getIndex() {
        return this.unreadCount;
    }

    @Override // unnamed.Trackable
    public final ApiMessage getDescriptor() {
        return this.lastMessage;
    }

    public final ItemList getUsers() {
        return this.users;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiChat)) {
            return false;
        }
        // Object-valued properties are compared through ErrorHandler.areEqual, primitives with !=.
        ApiChat apiChat = (ApiChat) obj;
        if (this.chatId != apiChat.chatId) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.name, apiChat.name)) {
            return false;
        }
        if (this.unreadCount != apiChat.unreadCount) {
            return false;
        }
        if (this.isPrivate != apiChat.isPrivate) {
            return false;
        }
        if (this.isManagedChat != apiChat.isManagedChat) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.admin, apiChat.admin)) {
            return false;
        }
        if (this.isMuted != apiChat.isMuted) {
            return false;
        }
        if (this.isArchived != apiChat.isArchived) {
            return false;
        }
        if (this.isActive != apiChat.isActive) {
            return false;
        }
        if (this.isAccepted != apiChat.isAccepted) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.users, apiChat.users)) {
            return false;
        }
        return ErrorHandler.areEqual(this.lastMessage, apiChat.lastMessage);
    }

    @Override // unnamed.Trackable
    public final long getId() {
        return this.chatId;
    }

    @Override
    public final int hashCode() {
        // chatId is folded to an int by xoring its high and low halves, booleans count as 1231 or
        // 1237 and null references as 0. Each step multiplies by 31, over the same properties that
        // equals checks.
        long id = this.chatId;
        String name = this.name;
        int result = ((((((int) (id ^ (id >>> 32)) * 31 + (name == null ? 0 : name.hashCode())) * 31 + this.unreadCount) * 31 + (this.isPrivate ? 1231 : 1237)) * 31 + (this.isManagedChat ? 1231 : 1237)) * 31 + (this.admin == null ? 0 : this.admin.hashCode())) * 31;
        return ((((((((((result + (this.isMuted ? 1231 : 1237)) * 31) + (this.isArchived ? 1231 : 1237)) * 31) + (this.isActive ? 1231 : 1237)) * 31) + (this.isAccepted ? 1231 : 1237)) * 31) + (this.users == null ? 0 : this.users.hashCode())) * 31) + (this.lastMessage != null ? this.lastMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels are id and unread for chatId and unreadCount, unlike the field names.
        StringBuilder sb = new StringBuilder("ApiChat(id=");
        sb.append(this.chatId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", unread=");
        sb.append(this.unreadCount);
        sb.append(", isPrivate=");
        sb.append(this.isPrivate);
        sb.append(", isManagedChat=");
        sb.append(this.isManagedChat);
        sb.append(", admin=");
        sb.append(this.admin);
        StringBuilderUtils.appendBooleanPair(sb, ", isMuted=", this.isMuted, ", isArchived=", this.isArchived);
        StringBuilderUtils.appendBooleanPair(sb, ", isActive=", this.isActive, ", isAccepted=", this.isAccepted);
        return sb.append(", users=").append(this.users).append(", lastMessage=").append(this.lastMessage).append(")").toString();
    }
}
