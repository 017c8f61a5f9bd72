/*
 * Value type for a join reply that carries a room id, a WebRTC SessionDescription, and lists of
 * publishers and users. equals, hashCode and toString all cover these four fields. The
 * constructor's first argument is a bit mask of the fields that were present, and all four must be
 * set. SERIALIZERS holds lazily built entries at positions 2 and 3, matching the two list fields,
 * and null at positions 0 and 1.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;

import org.webrtc.SessionDescription;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class JoinResponse {
    public static final JoinResponseCompanion Companion = new JoinResponseCompanion();
    /**
     * PUBLICATION mode lets several threads run a factory at the same time, but only the first
     * result is kept.
     */
    public static final StatefulValue[] SERIALIZERS = {null, null, AppUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new StateFactory(25)), AppUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new StateFactory(26))};
    public final Uuid room;
    public final SessionDescription sdp;
    public final List publishers;
    public final List users;

    public JoinResponse(int i, Uuid room, SessionDescription sdp, List publishers, List users) {
        // 15 is binary 1111, one bit per field. For example, i = 7 lacks bit 3 (users), so
        // throwMissingFields is called with the serializer's descriptor.
        if (15 != (i & 15)) {
            SerializationErrors.throwMissingFields(i, 15, JoinResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.room = room;
        this.sdp = sdp;
        this.publishers = publishers;
        this.users = users;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinResponse)) {
            return false;
        }
        JoinResponse joinResponse = (JoinResponse) obj;
        if (!Objects3.areEqual(this.room, joinResponse.room) || !Objects3.areEqual(this.sdp, joinResponse.sdp) || !Objects3.areEqual(this.publishers, joinResponse.publishers) || !Objects3.areEqual(this.users, joinResponse.users)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: room, then sdp, then
        // publishers through hashCombine, with users added last.
        return this.users.hashCode() + CanvasHelpers.hashCombine((this.sdp.hashCode() + (this.room.hashCode() * 31)) * 31, 31, this.publishers);
    }

    public final String toString() {
        Uuid uuid = this.room;
        SessionDescription description = this.sdp;
        List list = this.publishers;
        List list2 = this.users;
        StringBuilder sb = new StringBuilder();
        sb.append("JoinResponse(room=");
        sb.append(uuid);
        sb.append(", sdp=");
        sb.append(description);
        sb.append(", publishers=");
        sb.append(list);
        sb.append(", users=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }
}
