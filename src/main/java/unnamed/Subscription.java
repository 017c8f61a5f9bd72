/*
 * Immutable value holding a user id, a type and a message id, with equality, hashing and a
 * readable form built from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.uuid.Uuid;

public final class Subscription {
    public final Uuid userId;
    public final String type;
    public final String messageId;

    /**
     * The arguments come as type, messageId, userId, unlike the field order. A null for any of
     * them is rejected before any field is set.
     */
    public Subscription(String type, String messageId, Uuid userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.userId = userId;
        this.type = type;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object o) {
        // Two subscriptions are equal only when user, type and message id all match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription)o;
        if (!Objects3.equal(this.userId, subscription.userId)) {
            return false;
        }
        if (!Objects3.equal(this.type, subscription.type)) {
            return false;
        }
        return Objects3.equal(this.messageId, subscription.messageId);
    }

    @Override
    public final int hashCode() {
        // Combines the user id's hash times 31 with the type via combineHash, then adds the
        // message id's hash.
        int n = ReflectionUtils.combineHash(this.userId.hashCode() * 31, 31, this.type);
        return n + this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Subscription(user=…, type=…, mid=…), with the message id last.
        return LogUtils.B(ModifierPadding.buildUuidPrefix("Subscription(user=", this.userId, ", type=", this.type, ", mid="), this.messageId, ")");
    }
}
