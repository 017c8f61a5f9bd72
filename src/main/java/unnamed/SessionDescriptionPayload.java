/*
 * Carries a WebRTC session description type and its SDP text, with a companion serializer and a
 * deserialization constructor that checks both fields were present.
 */
package unnamed;

import org.webrtc.SessionDescription;

@ComponentBinding
public final class SessionDescriptionPayload {

    public final SessionDescription.Type type;

    public final String description;

    public SessionDescriptionPayload(SessionDescription.Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public static final SERIALIZER Companion = new SERIALIZER();

    // bits 0 and 1 of i mark which of the two fields are present
    public SessionDescriptionPayload(int i, SessionDescription.Type type, String str) {
        // Both bits must be set; for example, i = 1 means only type was read, so the
        // missing-fields error is raised.
        if (3 == (i & 3)) {
            this.type = type;
            this.description = str;
            return;
        }
        SerializationChecks.throwMissingFields(i, 3, SessionDescriptionSerializer.INSTANCE.getDescriptor());
        // throwMissingFields reports the absent fields; throw null only satisfies the compiler.
        throw null;
    }
}
