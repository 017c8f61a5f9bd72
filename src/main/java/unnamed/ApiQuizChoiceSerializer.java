/*
 * Converts ApiQuizChoice values to and from kotlinx.serialization structures with two required
 * elements: a long at index 0 and a string at index 1. The static descriptor fixes those indexes.
 * deserialize reads elements in whatever order the decoder reports them and records which ones
 * arrived in a bit mask. serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiQuizChoiceSerializer implements GeneratedSerializer {
    public static final ApiQuizChoiceSerializer INSTANCE = new ApiQuizChoiceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as not optional, so the descriptor marks neither as having a
        // default.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizChoice", INSTANCE, 2);
        gen.addElement("id", false);
        gen.addElement("text", false);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String text;
        long id;
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        id = 0L;
        int mask = 0;
        text = null;

        // A one-element array serves as the loop flag. The loop ends when decodeElementIndex
        // returns -1, meaning no elements remain.
        for (boolean[] loop = {true}; loop[0]; ) {
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    loop[0] = false;
                    break;
                case 0:
                    id = dec.decodeLongElement(desc, 0);
                    // Bit 1 marks the id as read and bit 2 marks the text. Input with only text
                    // yields mask 2, id 0 and that text, and the mask goes to the ApiQuizChoice
                    // constructor along with the values.
                    mask = 1 | mask;
                    break;
                case 1:
                    text = dec.decodeStringElement(desc, 1);
                    mask = mask | 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 is passed to Logger3.reportUnknown, and null
                    // is returned.
                    Logger3.reportUnknown(index);
                    return null;
            }
        }
        dec.endStructure(desc);
        return new ApiQuizChoice(id, mask, text);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiQuizChoice entity = (ApiQuizChoice) value;
        // getClass throws a NullPointerException when value is null, before any encoding begins.
        entity.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeLongElement(desc, 0, entity.id);
        enc.encodeStringElement(desc, 1, entity.text);
        enc.endStructure(desc);
    }
}
