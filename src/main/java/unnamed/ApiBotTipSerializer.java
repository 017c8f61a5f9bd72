/*
 * Converts ApiBotTip objects to and from a kotlinx.serialization structure with four elements:
 * slug, a nullable question, message and an important flag. One descriptor is built in the static
 * block and used in both directions. deserialize reads elements in whatever order the decoder
 * reports them. It records which ones it saw in a bitmask and passes that mask to the ApiBotTip
 * constructor along with the values. serialize always writes slug and message, and it leaves out a
 * null question or a false important unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiBotTipSerializer implements GeneratedSerializer {
    public static final ApiBotTipSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApiBotTipSerializer();
        // The second argument of addElement is true only for question and important, which are the
        // two elements serialize may leave out.
        ClassDescriptorBuilder pluginGeneratedSerialDescriptor = new ClassDescriptorBuilder("com.garvivel.messenger.bots.builtin.ApiBotTip", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        pluginGeneratedSerialDescriptor.addElement("question", true);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("important", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String stringElement = null;
        String slug = null;
        // Records which elements were seen: bit 0 is slug, bit 1 question, bit 2 message, bit 3
        // important. For example, input holding only slug and message gives 1 | 4 = 5.
        int index = 0;
        String question = null;
        boolean booleanElement = false;
        boolean stop = true;
        while (stop) {
            // A result of -1 means the decoder has no more elements, which ends the loop.
            int descriptorIndex = beginStructure.decodeElementIndex(serialDesc);
            if (descriptorIndex != -1) {
                if (descriptorIndex == 0) {
                    slug = beginStructure.decodeStringElement(serialDesc, 0);
                    index |= 1;
                } else if (descriptorIndex == 1) {
                    // The current question is passed in as the previous value, and null is a valid
                    // decoded result here.
                    question = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, question);
                    index |= 2;
                } else if (descriptorIndex == 2) {
                    stringElement = beginStructure.decodeStringElement(serialDesc, 2);
                    index |= 4;
                } else if (descriptorIndex == 3) {
                    booleanElement = beginStructure.decodeBooleanElement(serialDesc, 3);
                    index |= 8;
                } else {
                    // Any index outside 0 to 3 goes to throwUnknownField, and decoding ends
                    // without building a tip.
                    Logger3.throwUnknownField(descriptorIndex);
                    return null;
                }
            } else {
                stop = false;
            }
        }
        // endStructure must come after the read loop so the decoder closes the structure it
        // opened.
        beginStructure.endStructure(serialDesc);
        return new ApiBotTip(index, slug, question, stringElement, booleanElement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor's element indices, and only question is wrapped as
        // nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiBotTip tip = (ApiBotTip) obj;
        // getClass() acts as a null check, so a null tip throws NullPointerException before
        // anything is written.
        tip.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String slug = tip.slug;
        boolean important = tip.important;
        String str = tip.question;
        beginStructure.encodeStringElement(serialDesc, 0, slug);
        // question is written when it is non-null, or when shouldEncodeElementDefault says
        // defaults must be written; otherwise the element is omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }
        beginStructure.encodeStringElement(serialDesc, 2, tip.message);
        // Same rule for important: a false value is written only when the encoder asks for
        // defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || important) {
            beginStructure.encodeBooleanElement(serialDesc, 3, important);
        }
        beginStructure.endStructure(serialDesc);
    }
}
