/*
 * Immutable serializable record of a pending shared request: an id, the owning user, an optional
 * classroom, the parent with relation and display name, and a date. Instances come from the
 * serialization constructor, which rejects input lacking any of the seven fields, and the
 * serializer is reached through the companion. equals, hashCode and toString all cover the seven
 * fields, so two requests are equal only when each field matches.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@ComponentBinding
public final class PendingSharedRequest {
    public static final SerializerProvider40 Companion = new SerializerProvider40();
    public static final StatefulValue[] childSerializers;
    public final long requestId;
    public final ApiUser owner;
    public final ApiClassroomName classroom;
    public final ApiParentWithUser parent;
    public final ParentRelation parentRelation;
    public final String displayName;
    public final long date;

    /**
     * seen is a bitmask with one bit per property; all seven low bits (127) must be set, otherwise
     * the missing ones are reported and construction fails.
     */
    public PendingSharedRequest(int seen, long requestId, ApiUser owner, ApiClassroomName classroomInfo, ApiParentWithUser parent, ParentRelation relation, String displayName, long date) {
        // Example: seen = 63 gives 63 & 127 = 63, not 127, so bit 6 is reported missing; seen =
        // 255 passes because only the low seven bits are tested.
        if (127 != (seen & 127)) {
            SerializationHelper.reportMissing(seen, 127, ApiPendingSharedRequestSerializer.INSTANCE.getDescriptor());
            // Construction never completes here: if reportMissing returns, throwing null raises a
            // NullPointerException.
            throw null;
        }
        this.requestId = requestId;
        this.owner = owner;
        this.classroom = classroomInfo;
        this.parent = parent;
        this.parentRelation = relation;
        this.displayName = displayName;
        this.date = date;
    }

    /** The serializer of the request, as the Kotlin callers name it (PendingSharedRequest.serializer()). */
    public static KSerializer serializer() {
        return Companion.serializer();
    }

    public final long getRequestId() {
        return this.requestId;
    }

    public final ApiUser getOwner() {
        return this.owner;
    }

    public final ApiParentWithUser getParent() {
        return this.parent;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingSharedRequest)) {
            return false;
        }
        PendingSharedRequest pendingSharedRequest = (PendingSharedRequest) other;
        // Long id and date compare by value, the relation by identity as an enum constant, the
        // other fields through Objects3.equal.
        return this.requestId == pendingSharedRequest.requestId && Objects3.equal(this.owner, pendingSharedRequest.owner) && Objects3.equal(this.classroom, pendingSharedRequest.classroom) && Objects3.equal(this.parent, pendingSharedRequest.parent) && this.parentRelation == pendingSharedRequest.parentRelation && Objects3.equal(this.displayName, pendingSharedRequest.displayName) && this.date == pendingSharedRequest.date;
    }

    static {
        ObjectFactory objectFactory = new ObjectFactory(9);
        // One slot per property; only slot 4 holds a factory, made by AppUtils.createFactory with
        // LazyThreadSafetyMode.PUBLICATION from an ObjectFactory(9), and the rest are null.
        childSerializers = new StatefulValue[]{null, null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, objectFactory), null, null};
    }

    @Override
    public final int hashCode() {
        long j = this.requestId;
        // Fields are combined by multiplying by 31; longs are folded to int as j ^ (j >>> 32), so
        // requestId 1 contributes 1. owner and parent are dereferenced without null checks, while
        // classroom, parentRelation and displayName add 0 when null.
        int hashCode = (this.owner.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31;
        ApiClassroomName classroomInfo = this.classroom;
        int hashCode2 = (this.parent.hashCode() + ((hashCode + (classroomInfo == null ? 0 : classroomInfo.hashCode())) * 31)) * 31;
        ParentRelation parentRelation = this.parentRelation;
        int hashCode3 = (hashCode2 + (parentRelation == null ? 0 : parentRelation.hashCode())) * 31;
        String str = this.displayName;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        long j2 = this.date;
        return ((hashCode3 + i) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        long j = this.requestId;
        ApiUser ownerInfo = this.owner;
        ApiClassroomName classroomInfo = this.classroom;
        ApiParentWithUser apiParentWithUser = this.parent;
        ParentRelation parentRelation = this.parentRelation;
        String str = this.displayName;
        long j2 = this.date;
        // The printed label is ApiPendingSharedRequest, and the request id appears as id=.
        StringBuilder sb = new StringBuilder("ApiPendingSharedRequest(id=");
        sb.append(j);
        sb.append(", owner=");
        sb.append(ownerInfo);
        sb.append(", classroom=");
        sb.append(classroomInfo);
        sb.append(", parent=");
        sb.append(apiParentWithUser);
        sb.append(", parentRelation=");
        sb.append(parentRelation);
        sb.append(", displayName=");
        sb.append(str);
        sb.append(", date=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
}
