/*
 * Encodes and decodes link metadata (a filtered flag plus optional title, description, image and
 * icons) for kotlinx.serialization. The static block creates the shared INSTANCE and a
 * five-element descriptor, and serialize, deserialize and getOuterElements all address elements by
 * the indices 0 to 4 fixed there. deserialize reads elements in whatever order the decoder yields
 * them, records each one seen in a bit mask, and hands mask and values to the ApiLinkMetaData
 * constructor. serialize always writes the flag and writes the other four only when non-null or
 * when the format asks for defaults. The icons serializer is taken from
 * ApiLinkMetaData.lazySerializers at index 4 on each use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

public final class ApiLinkMetaDataSerializer implements KSerializer2 {

    static {
        ApiLinkMetaDataSerializer serializer = new ApiLinkMetaDataSerializer();
        INSTANCE = serializer;

        ApiLinkMetaDataSerializer instance = serializer;
        // The element count 5 must equal the number of addElement calls below, because the indices
        // 0 to 4 used elsewhere in this class refer to these slots in this order.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.messages.links.ApiLinkMetaData", instance, 5);
        // The second argument marks the element optional; only the flag at index 0 is declared
        // required.
        serialDescriptor.addElement("filtered", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("image", true);
        serialDescriptor.addElement("icons", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // Supplies the shared empty array, while getOuterElements supplies one serializer per
        // descriptor element.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        StatefulValue[] serializers = ApiLinkMetaData.lazySerializers;

        Object icons;
        Object description;
        boolean reading;
        boolean filtered;
        Object title;
        Object image;
        int count;
        // Bit i is set once element i has been read: a payload holding only the flag and the image
        // gives 1 | 8 = 9, and one holding all five gives 31.
        count = 0;
        filtered = false;
        title = null;
        description = null;
        image = null;
        icons = null;
        reading = true;
        while (reading) {
            // The loop ends when the decoder returns -1. If an index repeats, the later value
            // replaces the earlier one, which is passed in as the previous value.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    reading = false;
                    break;

                case 0:
                    filtered = dec.decodeBooleanElement(desc, 0);
                    count |= 1;
                    break;

                case 1:
                    title = (String) dec.decodeSerializableElement(desc, 1,
                            (KSerializer) StringSerializer.INSTANCE, title);
                    count |= 2;
                    break;

                case 2:
                    description = (String) dec.decodeSerializableElement(desc, 2,
                            (KSerializer) StringSerializer.INSTANCE, description);
                    count |= 4;
                    break;

                case 3:
                    image = (String) dec.decodeSerializableElement(desc, 3,
                            (KSerializer) StringSerializer.INSTANCE, image);
                    count |= 8;
                    break;

                case 4:
                    // Same lazily held serializer that getOuterElements and serialize use for
                    // index 4, so all three stay in step.
                    KSerializer iconsSerialize = (KSerializer) serializers[4].getValue();
                    icons = (ItemList) dec.decodeSerializableElement(desc, 4,
                            iconsSerialize, icons);
                    count |= 16;
                    break;

                default:
                    // An index outside 0 to 4 is passed to Logger3.logUnknown and the method
                    // returns null instead of an object.
                    Logger3.logUnknown(idx);
                    return null;
            }
        }
        // endStructure comes only after the decoder has signalled the end, closing the structure
        // opened by beginStructure.
        dec.endStructure(desc);
        // Elements never seen keep their starting values (false or null). The mask travels with
        // them, so the constructor receives which elements were actually present.
        return new ApiLinkMetaData(count, filtered, (String) title, (String) description,
                (String) image, (ItemList) icons);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element in descriptor order: the flag as a plain boolean, the three
        // strings and the icons wrapped as nullable because those fields can hold null.
        StatefulValue[] serializers = ApiLinkMetaData.lazySerializers;

        StringSerializer string = StringSerializer.INSTANCE;

        KSerializer nullable;
        nullable = (KSerializer) SerializerHelpers.nullable((KSerializer) string);

        KSerializer nullable2 = (KSerializer) SerializerHelpers.nullable((KSerializer) string);

        KSerializer nullable3 = (KSerializer) SerializerHelpers.nullable((KSerializer) string);

        KSerializer nullable4 = (KSerializer) SerializerHelpers.nullable((KSerializer) serializers[4].getValue());

        KSerializer[] arr = new KSerializer[5];
        arr[0] = (KSerializer) BooleanSerializer.INSTANCE;
        arr[1] = nullable;
        arr[2] = nullable2;
        arr[3] = nullable3;
        arr[4] = nullable4;

        return arr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiLinkMetaData meta = (ApiLinkMetaData) value;
        // Fails with NullPointerException for a null value before any output is started.
        meta.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        StatefulValue[] serializers = ApiLinkMetaData.lazySerializers;
        boolean filtered = meta.filtered;
        ItemList icons = meta.icons;
        String image = meta.image;
        String description = meta.description;
        String title = meta.title;

        // The flag is written unconditionally since it is the one required element.
        enc.encodeBooleanElement(desc, 0, filtered);

        // A null element is left out unless the encoder asks for defaults, in which case an
        // explicit null is written; decoding a missing element leaves it null, so both forms read
        // back the same.
        if (enc.shouldEncodeElementDefault(desc, 1) || title != null) {
            enc.encodeNullableSerializableElement(desc, 1, (KSerializer) StringSerializer.INSTANCE, title);
        }

        if (enc.shouldEncodeElementDefault(desc, 2) || description != null) {
            enc.encodeNullableSerializableElement(desc, 2, (KSerializer) StringSerializer.INSTANCE, description);
        }

        if (enc.shouldEncodeElementDefault(desc, 3) || image != null) {
            enc.encodeNullableSerializableElement(desc, 3, (KSerializer) StringSerializer.INSTANCE, image);
        }

        // The icons serializer is fetched only when the element is actually written.
        if (enc.shouldEncodeElementDefault(desc, 4) || icons != null) {
            Object valueSerializer = serializers[4].getValue();
            enc.encodeNullableSerializableElement(desc, 4, (KSerializer) valueSerializer, icons);
        }

        enc.endStructure(desc);
    }

    /**
     * Single shared serializer, created in the static block before the descriptor that refers to
     * it.
     */
    public static final ApiLinkMetaDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
}
