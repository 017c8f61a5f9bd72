package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

import org.webrtc.SessionDescription;

/**
 * Writes a SessionDescriptor as two required elements: index 0 is type and index 1 is sdp.
 */
public final class SessionDescriptionSerializer implements GeneratedSerializer {
    public static final SessionDescriptionSerializer instance = new SessionDescriptionSerializer();
    private static final vfb descriptor;

    @Override
    public final c27[] childSerializers() {
        return new c27[]{TypeSerializer.INSTANCE,
                s7c.INSTANCE};
    }

    @Override
    public final c27[] typeParametersSerializers() {
        return SessionSerializers.EMPTY;
    }

    @Override
    public final vfb getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(z84 decoder) {
        vfb descriptor = SessionDescriptionSerializer.descriptor;
        SessionDescription.Type type = null;
        te3 beginStructure = decoder.beginStructure(descriptor);
        int mask = 0;
        boolean decoding = true;
        String sdp = null;
        // Reads elements in any order until -1 marks the end of the structure.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // An unknown element index is reported through SerialErrors, and decoding
                        // returns null.
                        SerialErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    sdp = beginStructure.decodeStringElement(descriptor, 1);
                    // Bit 0 of the mask records that type was seen and bit 1 that sdp was; the
                    // constructor receives the mask so it can check for missing fields.
                    mask |= 2;
                } else {
                    type = (SessionDescription.Type) beginStructure.decodeSerializableElement(descriptor, 0, TypeSerializer.INSTANCE, type);
                    mask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor);
        return new SessionDescriptor(mask, type, sdp);
    }

    @Override
    public final void serialize(f15 encoder, Object obj) {
        SessionDescriptor sessionDescriptor = (SessionDescriptor) obj;

        vfb descriptor = SessionDescriptionSerializer.descriptor;
        ue3 beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, TypeSerializer.INSTANCE, sessionDescriptor.type);
        beginStructure.encodeStringElement(descriptor, 1, sessionDescriptor.sdp);
        beginStructure.endStructure(descriptor);
    }

    static {
        // The serial name and the element order here must match the index use in serialize and
        // deserialize.
        GeneratedDescriptor generatedClassSerialDescriptor = new GeneratedDescriptor("com.garvivel.messenger.voip.call.IceSignaling.SessionDescriptorSurrogate", instance, 2);
        generatedClassSerialDescriptor.addElement("type", false);
        generatedClassSerialDescriptor.addElement("sdp", false);
        descriptor = generatedClassSerialDescriptor;
    }
}
