/*
 * Reads and writes a one-element structure holding a required string "type", decoding it into a
 * ZeroDuration and encoding that object's id field as the type. One shared INSTANCE owns the
 * descriptor created in the static block.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HappeningUnsupportedSerializer implements GeneratedSerializer {
    public static final HappeningUnsupportedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HappeningUnsupportedSerializer serializer = new HappeningUnsupportedSerializer();
        INSTANCE = serializer;

        // One element at index 0, added with false so it is not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.happening.HappeningUnsupported", serializer, 1);
        generated.addElement("type", false);

        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HappeningUnsupportedSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        // Set to 1 once type has been read, and passed with it to the ZeroDuration constructor.
        int code = 0;
        String type = null;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index) {
                // The decoder returns -1 when no elements remain.
                case -1: {
                    running = false;
                    break;
                }
                case 0: {
                    type = compositeDecoder.decodeStringElement(descriptor, 0);
                    code |= 1;
                    break;
                }
                default: {
                    // Any other index is reported as an unknown field, and no object is returned.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new ZeroDuration(code, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ZeroDuration duration = (ZeroDuration) obj;
        // Throws NullPointerException on a null object before anything is written.
        duration.getClass();

        SerialDescriptor descriptor = HappeningUnsupportedSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The id field is written as element 0, the same slot that deserialize reads into type.
        compositeEncoder.encodeStringElement(descriptor, 0, duration.id);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArrays.SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single child serializer, matching the descriptor's one string element.
        return new KSerializer[]{
                StringSerializer.INSTANCE
        };
    }
}
