/*
 * Holds a WebRTC ICE candidate together with two Uuids, built from a presence mask that must mark
 * all three fields as seen.
 */
package unnamed;

import kotlin.uuid.Uuid;

import org.webrtc.IceCandidate;

@ComponentBinding
public final class IceCandidatePayload {

    public static final ColorFamilyCompanion Companion = new ColorFamilyCompanion();

    public final Uuid sessionId;

    public final Uuid peerId;

    public final IceCandidate candidate;

    public IceCandidatePayload(int seen, Uuid sessionId, Uuid peerId, IceCandidate candidate) {
        // All three fields are required in the presence mask.
        if (7 != (seen & 7)) {
            // When any of the three low bits of seen is clear, l3f.h gets seen and mask 7, and the
            // constructor throws instead of building a partial object.
            l3f.h(seen, 7, s79.a.d());
            throw null;
        }
        this.sessionId = sessionId;
        this.peerId = peerId;
        this.candidate = candidate;
    }
}
