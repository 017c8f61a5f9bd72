/*
 * Converts a message attachment between kotlinx.serialization encodings and ApiAttachment. The
 * static block builds one descriptor with seven elements. Their indexes 0 to 6 tie together the
 * descriptor, the serializer order in getOuterElements and the switch in deserialize, so all three
 * must change together. deserialize accepts elements in whatever order the decoder reports them
 * and notes each one in a bitmask. serialize hands the field writing to ApiAttachment.write
 * between opening and closing the structure.
 */
package unnamed;

import java.time.LocalDate;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of a message attachment (ApiAttachment), with the keys of the attachments of a
 * message: id, file path, name, size and type are required; file_duration (0 when left out) and
 * expiration_date (null when left out) are optional. ApiAttachment.write writes the elements.
 */
public final class AttachmentSerializer implements KSerializer2 {
    /**
     * Declared before the static block, so it is already set when the descriptor receives it; if
     * it were moved below that block, the descriptor would be given null.
     */
    public static final AttachmentSerializer INSTANCE = new AttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Seven is the element count, and the second argument of addElement marks whether an
        // element is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiAttachment", INSTANCE, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("file_path", false);
        serialDescriptor.addElement("file_name", false);
        serialDescriptor.addElement("file_size", false);
        serialDescriptor.addElement("file_type", false);
        serialDescriptor.addElement("file_duration", true);
        serialDescriptor.addElement("expiration_date", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        KSerializer text = StringSerializer.INSTANCE;
        // Listed by element index: id and file_size as longs, the three file texts as strings,
        // then duration and expiration date as nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, text, text, LongSerializer.INSTANCE, text,
                SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(LocalDateAdapter.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit n is set once element n is read; the ApiAttachment constructor checks the required ones.
        int seen = 0;
        long id = 0L;
        long size = 0L;
        // Sized five so that the string indexes 1, 2 and 4 can index it directly; slots 0 and 3
        // stay unused.
        String[] texts = new String[5];
        Integer duration = null;
        LocalDate expirationDate = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no elements
            // remain.
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    break;
                case 1:
                case 2:
                case 4:
                    texts[index] = input.decodeStringElement(desc, index);
                    break;
                case 3:
                    size = input.decodeLongElement(desc, 3);
                    break;
                case 5:
                    // The value read so far is passed as previousValue, and an absent element
                    // leaves duration null.
                    duration = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, duration);
                    break;
                case 6:
                    expirationDate = (LocalDate) input.decodeNullableSerializableElement(desc, 6, LocalDateAdapter.INSTANCE, expirationDate);
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
            }
            // For example, an input with all five required keys and no optional ones gives 0b11111
            // = 31, and adding file_duration gives 63.
            seen |= 1 << index;
        }
        input.endStructure(desc);
        return new ApiAttachment(seen, id, texts[1], texts[2], size, texts[4], duration, expirationDate);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // write emits the elements into the structure already opened here, so it must stay between
        // beginStructure and endStructure.
        ApiAttachment.write((ApiAttachment) value, output, desc);
        output.endStructure(desc);
    }
}
