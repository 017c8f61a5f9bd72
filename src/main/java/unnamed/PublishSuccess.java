/*
 * Serializable value pairing a room Uuid with a WebRTC SessionDescription. The deserializer passes
 * a bitmask of fields it read, and equality, hashing and text form all use both fields.
 */
package unnamed;

import kotlin.uuid.Uuid;

import org.webrtc.SessionDescription;

@ComponentBinding
public final class PublishSuccess {
    public static final PublishSuccessCompanion Companion = new PublishSuccessCompanion();
    public final Uuid room;
    public final SessionDescription sdp;

    public PublishSuccess(int seen, Uuid room, SessionDescription sdp) {
        // Bit 0 marks room as read and bit 1 marks sdp. For example, seen=1 means only room was
        // read: 1 & 3 = 1, so missing fields are reported against mask 3.
        if ((seen & 3) == 3) {
            this.room = room;
            this.sdp = sdp;
        } else {
            SerializationChecks.throwMissingFields(seen, 3, PublishSuccessSerializer.INSTANCE.getDescriptor());
            // This is reached only if the helper returns, and it ends the branch so both final
            // fields stay definitely assigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishSuccess)) {
            return false;
        }
        PublishSuccess that = (PublishSuccess) other;
        if (!Objects3.areEqual(this.room, that.room)) {
            return false;
        }
        if (!Objects3.areEqual(this.sdp, that.sdp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is room.hashCode() * 31 + sdp.hashCode(), over the same two fields that equals
        // compares.
        int roomHash = this.room.hashCode();
        int result = roomHash * 31 + this.sdp.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PublishSuccess(room=" + this.room + ", sdp=" + this.sdp + ")";
    }
}
