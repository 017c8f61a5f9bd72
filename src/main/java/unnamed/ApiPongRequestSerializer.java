/*
 * Encodes and decodes a PongBody as a structure with one element, "device", which
 * DeviceInfoSerializer reads and writes. The descriptor is built once when the class loads and is
 * shared by serialize and deserialize, so index 0 in both must stay the one element registered
 * there. Decoding loops over element indices until the decoder reports the end, then checks that
 * the device appeared before it builds the body.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiPongRequestSerializer implements GeneratedSerializer {
    public static final ApiPongRequestSerializer INSTANCE = new ApiPongRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final 1 is the element count; INSTANCE is already assigned here because its field
        // initialiser comes before this block in the class.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.api.ApiPongRequest", INSTANCE, 1);
        // false marks device as required, which is why deserialize rejects input without it.
        generatedDescriptor.addElement("device", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DeviceInfoSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PongBody wrapperPayload = (PongBody) obj;
        // getClass throws NullPointerException for a null obj before any structure is opened.
        wrapperPayload.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeSerializableElement(descriptor2, 0, DeviceInfoSerializer.INSTANCE, wrapperPayload.getDevice());
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean running = true;
        DeviceInfo device = null;
        int seenMask = 0;
        while (running) {
            int index = composite.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure marker; any index other than 0 lies outside the
            // single declared element.
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                SerializationErrors.unknownField(index);
                return null;
            } else {
                // The previous device value is passed in so that a repeated field goes through the
                // decoder again; seenMask records that index 0 was seen.
                device = (DeviceInfo) composite.decodeSerializableElement(descriptor2, 0, DeviceInfoSerializer.INSTANCE, device);
                seenMask = 1;
            }
        }
        composite.endStructure(descriptor2);
        // Bit 0 of seenMask set: the device was there; without it the body is incomplete.
        if (seenMask != 1) SerializationErrors.throwMissingFieldException(seenMask, 1, descriptor2);
        return new PongBody(device);
    }
}
