/*
 * Reads and writes a SessionDescriptor for kotlinx.serialization as a two-element structure: a
 * SessionDescription.Type called type and an sdp string. The descriptor built in the static block
 * names both elements and fixes their indexes, which childSerializers, deserialize and serialize
 * all follow: index 0 is type, index 1 is sdp. Decoding accepts the elements in any order and
 * records which ones arrived in a bitmask.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.GeneratedSerializer;

import org.webrtc.SessionDescription;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SessionDescriptionSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in text order and the descriptor
     * is built with this instance.
     */
    public static final SessionDescriptionSerializer instance = new SessionDescriptionSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{TypeSerializer.INSTANCE,
                StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SessionSerializers.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SessionDescriptionSerializer.descriptor;
        SessionDescription.Type type = null;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // mask gets bit 1 when type is read and bit 2 when sdp is read, so a full input gives 3
        // and one with only sdp gives 2; SessionDescriptor receives it with both values.
        int mask = 0;
        boolean decoding = true;
        String sdp = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an index other than 0 or 1
            // goes to SerialErrors.unknownIndex and returns null.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        SerialErrors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    sdp = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else {
                    // The type already read is passed as the previous value, so a repeated type
                    // element decodes with it available.
                    type = (SessionDescription.Type) beginStructure.decodeSerializableElement(descriptor, 0, TypeSerializer.INSTANCE, type);
                    mask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs only after the loop ends and before the object is built.
        beginStructure.endStructure(descriptor);
        return new SessionDescriptor(mask, type, sdp);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionDescriptor sessionDescriptor = (SessionDescriptor) obj;

        SerialDescriptor descriptor = SessionDescriptionSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are always written, in index order.
        beginStructure.encodeSerializableElement(descriptor, 0, TypeSerializer.INSTANCE, sessionDescriptor.type);
        beginStructure.encodeStringElement(descriptor, 1, sessionDescriptor.sdp);
        beginStructure.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor generatedClassSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.IceSignaling.SessionDescriptorSurrogate", instance, 2);
        // false marks each element as required rather than optional.
        generatedClassSerialDescriptor.addElement("type", false);
        generatedClassSerialDescriptor.addElement("sdp", false);
        descriptor = generatedClassSerialDescriptor;
    }
}
