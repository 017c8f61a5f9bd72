/*
 * Serializes a WebRTC SessionDescription by converting it to and from a serializable payload of
 * its type and description text. The descriptor reuses the payload's structure under its own
 * serial name, so encoded output has the payload's shape.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import java.util.Objects;

import org.webrtc.SessionDescription;

public final class SessionDescriptionSerializer2 implements KSerializer {
    public static final SessionDescriptionSerializer2 INSTANCE = new SessionDescriptionSerializer2();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SessionDescriptionPayload payload = (SessionDescriptionPayload) decoder.decodeSerializableValue((KSerializer) SessionDescriptionPayload.Companion.serializer());
        // Rebuilds the session description from the decoded payload's type and text.
        return new SessionDescription(payload.type, payload.description);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SessionDescription description = (SessionDescription) value;
        // A null value throws a NullPointerException here, and requireNonNull below does the same
        // if the type or the text is null.
        description.getClass();
        SessionDescriptionPayload payload = new SessionDescriptionPayload(Objects.requireNonNull(description.type), Objects.requireNonNull(description.description));
        encoder.encodeSerializableValue((KSerializer) SessionDescriptionPayload.Companion.serializer(), payload);
    }

    static {
        DESCRIPTOR = DescriptorFactory.wrap("com.garvivel.messenger.SessionDescriptor", SessionDescriptionPayload.Companion.serializer().getDescriptor());
    }
}
