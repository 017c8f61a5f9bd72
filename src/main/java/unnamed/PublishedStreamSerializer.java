/*
 * Turns PublishedStream to and from kotlinx.serialization's structured form. One descriptor, built
 * once in the static block, fixes the element indices 0 to 5 that serialize, deserialize and
 * childSerializers all use in the same order. serialize always writes type and mid. It writes each
 * optional field only when the format asks for defaults or the value differs from its default.
 * deserialize takes elements in whatever order the decoder reports them and records each one in a
 * bit mask. PublishedStream's constructor then checks the required fields and fills in the
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PublishedStream with the JSON names the signalling server uses (the same as the
 * Moshi adapter's): "type" and "mid" required, "codec", "mindex", "vp9_profile" and "h264_profile"
 * optional and left out when they hold their defaults.
 */
public final class PublishedStreamSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor; by Java's static
     * initialization order, a descriptor built before this line would receive null.
     */
    public static final PublishedStreamSerializer INSTANCE = new PublishedStreamSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 6 is the element count; the addElement calls below must match it and keep this order,
        // because their positions are the element indices used throughout this class.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.PublishedStream", INSTANCE, 6);
        // The boolean marks an element optional: false only for type and mid, matching the mask
        // values 1 and 4 that PublishedStream requires.
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("codec", true);
        generatedDescriptor.addElement("mid", false);
        generatedDescriptor.addElement("mindex", true);
        generatedDescriptor.addElement("vp9_profile", true);
        generatedDescriptor.addElement("h264_profile", true);
        descriptor = generatedDescriptor;
    }

    private PublishedStreamSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PublishedStream has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer serves the three nullable slots; the array lines up with
        // the element indices, so it sits at 1, 4 and 5, and the plain string and int serializers
        // at 0, 2 and 3.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, nullableString, StringSerializer.INSTANCE, IntSerializer.INSTANCE, nullableString, nullableString};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PublishedStream stream = (PublishedStream) value;
        // Dereferences the value so a null stream fails here with a NullPointerException before a
        // structure is begun.
        stream.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, stream.type);
        // With defaults left out, a null codec is simply not written; on reading, bit 2 then stays
        // clear and the constructor restores null.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || stream.codec != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, stream.codec);
        }
        composite.encodeStringElement(descriptor2, 2, stream.mid);
        // 0 is mindex's default, so mindex 0 is omitted unless defaults are encoded, while for
        // example mindex 2 is always written.
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || stream.mindex != 0) {
            composite.encodeIntElement(descriptor2, 3, stream.mindex);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || stream.vp9Profile != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, stream.vp9Profile);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || stream.h264Profile != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, stream.h264Profile);
        }
        // Closes the structure opened by beginStructure; every path through serialize reaches it.
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String type = null;
        String codec = null;
        String mid = null;
        int mindex = 0;
        String vp9Profile = null;
        String h264Profile = null;
        // One bit per element read, in element order; PublishedStream applies the defaults.
        int mask = 0;
        while (true) {
            // Yields the index of the next element present in the input, in the input's own order,
            // or DECODE_DONE once the structure is exhausted.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    composite.endStructure(descriptor2);
                    // Example: an input holding only type gives mask 1, so the constructor fails
                    // because bit value 4 (mid) is missing; type and mid together give at least 5
                    // and pass.
                    return new PublishedStream(mask, type, codec, mid, mindex, vp9Profile, h264Profile);
                case 0:
                    type = composite.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Accepts a string or an explicit null; bit 2 is set either way, and an
                    // explicit null ends up the same as an absent codec.
                    codec = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, codec);
                    mask |= 2;
                    break;
                case 2:
                    mid = composite.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    // An input with mindex 3 stores 3 and sets bit 8, so the constructor keeps 3
                    // instead of falling back to 0.
                    mindex = composite.decodeIntElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    vp9Profile = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, vp9Profile);
                    mask |= 16;
                    break;
                case 5:
                    h264Profile = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, h264Profile);
                    mask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 is handed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
    }
}
