/*
 * Converts Publisher to and from kotlinx.serialization's structured form with two required
 * elements: index 0 holds the user UUID and index 1 the stream list. The list serializer is not
 * built here. streamsSerializer fetches it from Publisher's child serializer array each time
 * childSerializers, serialize or deserialize needs it. deserialize collects both values in any
 * order and leaves the presence check to Publisher's constructor.
 */
package unnamed;

import java.util.List;
import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Serializer for Publisher: the publishing user ("user", a UUID) and the streams it sends
 * ("streams", a list of PublishedStream read with Publisher's lazily built list serializer).
 * Both are required.
 */
public final class PublisherSerializer implements GeneratedSerializer {
    /**
     * Must be declared before the static block, which passes INSTANCE into the descriptor;
     * otherwise the descriptor would receive null.
     */
    public static final PublisherSerializer INSTANCE = new PublisherSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.Publisher", INSTANCE, 2);
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("streams", false);
        descriptor = generatedDescriptor;
    }

    private PublisherSerializer() {
    }

    private static KSerializer streamsSerializer() {
        // Slot 1 of Publisher's array corresponds to element index 1; getValue() yields the list
        // serializer held there.
        return (KSerializer) Publisher.childSerializers[1].getValue();
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: the UUID serializer at 0, the stream list serializer at
        // 1.
        return new KSerializer[]{UuidSerializer.INSTANCE, streamsSerializer()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Publisher publisher = (Publisher) value;
        // Dereferences the value so a null publisher fails with a NullPointerException before
        // anything is encoded.
        publisher.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, publisher.user);
        // Both elements are written unconditionally because neither has a default to omit.
        composite.encodeSerializableElement(descriptor2, 1, streamsSerializer(), publisher.streams);
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Uuid user = null;
        List streams = null;
        // Bit 0 records the user, bit 1 the streams; Publisher throws when one is missing.
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor2);
            // Leaves the loop at the end of the structure so that endStructure below runs exactly
            // once before the Publisher is built.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                user = (Uuid) composite.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, user);
                mask |= 1;
            } else if (index == 1) {
                // The streams read so far are passed back as the previous value, as the decoding
                // API expects.
                streams = (List) composite.decodeSerializableElement(descriptor2, 1, streamsSerializer(), streams);
                mask |= 2;
            } else {
                // Any index other than 0 or 1 is handed to SerializationErrors.unknownField.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor2);
        return new Publisher(mask, user, streams);
    }
}
