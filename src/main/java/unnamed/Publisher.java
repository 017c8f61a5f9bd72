/*
 * Serializable pair of a user id and a stream list, compared and hashed by both fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

@ComponentBinding
public final class Publisher {
    public static final Lazy[] childSerializers;
    public static final PublisherCompanion Companion = new PublisherCompanion();
    public final Uuid user;
    public final List streams;

    static {
        StateFactory factory = new StateFactory(28);
        // Child serializers by field: none for user, and for streams one built lazily from
        // StateFactory(28). PUBLICATION mode lets racing first reads each compute it, with one
        // result kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public Publisher(int i, Uuid user, List streams) {
        // The low two bits of i mark which fields were decoded, and both must be set. For example,
        // mask 1 gives 1 & 3 = 1, so missing fields are reported and construction stops.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, PublisherSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.streams = streams;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the user hash plus the streams hash, matching the two fields equals
        // compares.
        return this.streams.hashCode() + (this.user.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Publisher(user=" + this.user + ", streams=" + this.streams + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Publisher)) {
            return false;
        }
        Publisher publisher = (Publisher) obj;
        return Intrinsics.areEqual(this.user, publisher.user) && Intrinsics.areEqual(this.streams, publisher.streams);
    }
}
