/*
 * Turns an ApiQuizQuestion into a kotlinx.serialization format and back, using one shared
 * descriptor of six indexed elements. deserialize loops over the indices the decoder reports. It
 * decodes each element into a local, records it in a bit mask, and hands the mask and values to
 * ApiQuizQuestion's constructor. serialize writes the four required elements in index order and
 * writes the two nullable ones only when they are set or the format asks for defaults. The list
 * serializers for answers and attachments come from entries 3 and 5 of
 * ApiQuizQuestion.$childSerializers through getValue, and all three methods use them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ApiQuizQuestion with six elements, named as the server sends them (the same keys
 * ApiQuizQuestionJsonAdapter reads): id, text, multiple and answers (the choices) are required,
 * user_answer and attachments are optional.
 */
public final class ApiQuizQuestionSerializer implements GeneratedSerializer {
    /**
     * This field is initialised before the static block runs, so the descriptor below can name
     * INSTANCE as its owning serializer.
     */
    public static final ApiQuizQuestionSerializer INSTANCE = new ApiQuizQuestionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes indices 0 to 5. The switch in deserialize, the
        // array in childSerializers and the encode calls in serialize all rely on those indices,
        // so adding or reordering an element means changing all three.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizQuestion", INSTANCE, 6);
        gen.addElement("id", false);
        gen.addElement("text", false);
        gen.addElement("multiple", false);
        gen.addElement("answers", false);
        gen.addElement("user_answer", true);
        gen.addElement("attachments", true);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        StatefulValue[] serializers = ApiQuizQuestion.$childSerializers;
        // Elements missing from the input keep these defaults: 0, false or null.
        long id = 0L;
        String text = null;
        boolean multiple = false;
        ItemList choices = null;
        ApiQuizQuestionAnswer answer = null;
        ItemList attachments = null;
        // One bit per element read, in descriptor order; ApiQuizQuestion checks the required ones.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            // The decoder returns the next element's index, or -1 once the structure ends. Each
            // case fills only its own local and bit, so the elements may arrive in any order.
            int index = dec.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = dec.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    text = dec.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    multiple = dec.decodeBooleanElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The value read so far is passed as the previous value. It is null unless
                    // answers already came earlier in the same input.
                    choices = (ItemList) dec.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), choices);
                    mask |= 8;
                    break;
                case 4:
                    // A null user_answer in the input still sets bit 16, so a present null and an
                    // absent element differ only in the mask.
                    answer = (ApiQuizQuestionAnswer) dec.decodeNullableSerializableElement(desc, 4, ApiQuizQuestionAnswerSerializer.INSTANCE, answer);
                    mask |= 16;
                    break;
                case 5:
                    attachments = (ItemList) dec.decodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), attachments);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to Logger3.throwUnknownIndex; the null return
                    // is reached only if that call returns.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        dec.endStructure(desc);
        // For example, a question sent with id, text, multiple and answers, but without
        // user_answer or attachments, ends with mask 1|2|4|8 = 15, and answer and attachments stay
        // null.
        return new ApiQuizQuestion(mask, id, text, multiple, choices, answer, attachments);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This array must follow the descriptor's element order. Entries 4 and 5 are wrapped as
        // nullable because those values may be null.
        StatefulValue[] serializers = ApiQuizQuestion.$childSerializers;
        return new KSerializer[]{
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                kotlinx.serialization.internal.StringSerializer.INSTANCE,
                kotlinx.serialization.internal.BooleanSerializer.INSTANCE,
                (KSerializer) serializers[3].getValue(),
                NullableSerializers.nullable(ApiQuizQuestionAnswerSerializer.INSTANCE),
                NullableSerializers.nullable((KSerializer) serializers[5].getValue())
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiQuizQuestion question = (ApiQuizQuestion) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        StatefulValue[] serializers = ApiQuizQuestion.$childSerializers;
        // The four required elements are written unconditionally, in index order.
        enc.encodeLongElement(desc, 0, question.id);
        enc.encodeStringElement(desc, 1, question.text);
        enc.encodeBooleanElement(desc, 2, question.multiple);
        enc.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), question.choices);
        // The optional elements are left out when null, unless the format asks for defaults.
        if (enc.shouldEncodeElementDefault(desc, 4) || question.answer != null) {
            enc.encodeNullableSerializableElement(desc, 4, ApiQuizQuestionAnswerSerializer.INSTANCE, question.answer);
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || question.attachments != null) {
            enc.encodeNullableSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), question.attachments);
        }
        enc.endStructure(desc);
    }
}
