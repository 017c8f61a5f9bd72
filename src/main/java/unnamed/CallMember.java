/*
 * Holds a call member's uuid and status as an immutable value with field-based equality, hashing
 * and text form. The constructor takes a bitmask of the fields that were read and refuses input
 * where either field is missing.
 */
package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class CallMember {
    public static final Companion Companion = new Companion();
    /**
     * Entries follow property order: uuid has no entry, and state has a serializer made lazily
     * from StateFactory 22 in publication mode.
     */
    public static final StatefulValue[] serializers;
    public final Uuid uuid;
    public final MemberStatus state;

    static {
        StateFactory statusSerializerFactory = new StateFactory(22);
        serializers = new StatefulValue[] { null, LazyFactory.create(LazyMode.PUBLICATION, statusSerializerFactory) };
    }

    public CallMember(int seenFields, Uuid uuid, MemberStatus state) {
        // both properties must have been present
        if (3 != (seenFields & 3)) {
            // For example, seenFields 1 gives 1 & 3 = 1, which is not 3, so missingFields reports
            // the gap against the CallMember descriptor.
            SerializationErrors.missingFields(seenFields, 3, CallMemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.state = state;
    }

    public final MemberStatus getState() {
        return this.state;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallMember)) {
            return false;
        }
        CallMember that = (CallMember) other;
        // The uuid goes through Objects3.areEqual, while state is compared by reference.
        if (!Objects3.areEqual(this.uuid, that.uuid)) {
            return false;
        }
        return this.state == that.state;
    }

    @Override
    public final int hashCode() {
        // This uses the same two fields as equals, so equal members hash alike.
        return this.state.hashCode() + this.uuid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "CallMember(uuid=" + this.uuid + ", state=" + this.state + ")";
    }
}
