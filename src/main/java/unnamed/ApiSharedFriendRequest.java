package unnamed;

import kotlin.uuid.Uuid;

@ComponentBinding
public final class ApiSharedFriendRequest {

    public static final ColorSchemeCompanion Companion = new ColorSchemeCompanion();

    /**
     * The SharedChildRequest row the parent side stores for this request (a child's shared request:
     * the owner is the child, the row is not discarded), or null when the request has no status,
     * which the row requires. A request without a display name is still stored.
     */
    public final SharedChildRequest findUserRecord() {
        if (this.status == null) {
            return null;
        }
        return new SharedChildRequest(this.id, this.owner, this.displayName, this.date, this.status, false);
    }

    /** The serializer of the request, as the Kotlin callers name it (ApiSharedFriendRequest.serializer()). */
    public static kotlinx.serialization.KSerializer serializer() {
        return Companion.serializer();
    }

    public final long id;

    public final Uuid owner;

    public final String displayName;

    public final long date;

    public final SharedRequestStatus status;

    public ApiSharedFriendRequest(int seen, long id, Uuid owner, String displayName, long date, SharedRequestStatus status) {
        // Every field except displayName (bit 4) is required in the presence mask.
        if (27 != (seen & 27)) {
            SerializationErrors.throwMissingFields(seen, 27, ColorSchemeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.owner = owner;
        // A missing displayName bit forces null, whatever argument was passed.
        if ((seen & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        this.date = date;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSharedFriendRequest)) {
            return false;
        }

        final ApiSharedFriendRequest otherRequest = (ApiSharedFriendRequest) other;
        // Each field is compared in turn, using the same fields that hashCode uses so the two stay
        // consistent.
        if (this.id != otherRequest.id) return false;
        if (!Objects3.areEqual(this.owner, otherRequest.owner)) return false;
        if (!Objects3.areEqual(this.displayName, otherRequest.displayName)) return false;
        if (this.date != otherRequest.date) return false;
        return this.status == otherRequest.status;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over id, owner, displayName, date and status, with 0
        // for a null value.
        int idHash          = AnchorTypes.k(this.id) * 31;
        int combinedHash    = CameraHelpers.combineUuidHash(idHash, 31, this.owner);

        String displayName = this.displayName;
        int displayNameHash = (combinedHash + (displayName == null ? 0 : displayName.hashCode())) * 31;

        int dateHash = (AnchorTypes.k(this.date) + displayNameHash) * 31;
        return dateHash + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiSharedFriendRequest(id=");
        sb.append(this.id);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
