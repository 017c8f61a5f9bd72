/*
 * Converts survey questions to and from kotlinx.serialization structures, using a six-element
 * descriptor built once in the static initializer. deserialize reads elements in whatever order
 * the decoder reports them. It records each index it sees as a bit in a mask and passes that mask
 * with the values to the question constructor. serialize always writes the four required elements,
 * and writes the two optional ones only when they are present or the format asks for defaults.
 * Both directions take the answers map serializer from slot 4 of the question's child serializer
 * table.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import java.util.Map;

public final class ApiBotSurveyQuestionSerializer implements KSerializer2 {
    public static final ApiBotSurveyQuestionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApiBotSurveyQuestionSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.builtin.survey.ApiBotSurveyQuestion", INSTANCE, 6);
        // Element indexes follow this addElement order, from 0 for id to 5 for user_answer. The
        // switch cases and mask bits in deserialize depend on it, so reordering these calls shifts
        // every case.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("order", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        // The true flag marks answers and user_answer as optional, so input may omit them and
        // their mask bits then stay clear.
        pluginGeneratedSerialDescriptor.addElement("answers", true);
        pluginGeneratedSerialDescriptor.addElement("user_answer", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // Returns the shared empty array instead of allocating a new one on each call.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = ApiBotSurveyQuestionSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        StatefulValue[] serializers = ApiBotSurveyQuestion.childSerializers;
        boolean reading = true;
        ApiBotSurveyAnswer userAnswer = null;
        int order = 0;
        // Bit i is set once element i has been read. For example, input holding only id, order,
        // type and text gives 1|2|4|8 = 15, which tells the constructor that answers and
        // user_answer were absent.
        int mask = 0;
        long id = 0L;
        SurveyMeta type = null;
        String text = null;
        Map answers = null;

        while (reading) {
            // -1 signals the end of the structure; any other value is a descriptor index.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    order = input.decodeIntElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed back as the previous value, so a format can
                    // merge repeated occurrences of the element.
                    type = (SurveyMeta) input.decodeSerializableElement(desc, 2, SurveyMetaSerializer.INSTANCE, type);
                    mask |= 4;
                    break;
                case 3:
                    text = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    // Slot 4 of the question's shared child serializer table supplies the map
                    // serializer through getValue.
                    answers = (Map) input.decodeNullableSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), answers);
                    mask |= 16;
                    break;
                case 5:
                    userAnswer = (ApiBotSurveyAnswer) input.decodeNullableSerializableElement(desc, 5, ApiBotSurveyAnswerSerializer.INSTANCE, userAnswer);
                    mask |= 32;
                    break;
                case -1:
                    reading = false;
                    break;
                default:
                    // An index that is neither -1 nor in 0..5 is reported to the logger, and
                    // deserialization returns null instead of a question.
                    Logger3.unknownField(index);
                    return null;
            }
        }

        // Reached only after the loop sees -1, so the decoder closes the structure after every
        // element has been consumed.
        input.endStructure(desc);
        // The mask goes to the constructor with every value, including the initial nulls and zeros
        // for elements that were never read.
        return new ApiBotSurveyQuestion(mask, id, order, type, text, answers, userAnswer);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        KSerializer answersSerializer = BuiltinSerializersKt.getNullable((KSerializer) ApiBotSurveyQuestion.childSerializers[4].getValue());
        KSerializer userAnswerSerializer = BuiltinSerializersKt.getNullable(ApiBotSurveyAnswerSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, StringConstants.INSTANCE, SurveyMetaSerializer.INSTANCE, StringSerializer.INSTANCE, answersSerializer, userAnswerSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiBotSurveyQuestion question = (ApiBotSurveyQuestion) value;
        // getClass throws NullPointerException when the cast value is null.
        question.getClass();
        SerialDescriptor desc = ApiBotSurveyQuestionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StatefulValue[] serializers = ApiBotSurveyQuestion.childSerializers;
        long id = question.id;
        int order = question.order;
        ApiBotSurveyAnswer userAnswer = question.answer;
        Map answers = question.choices;
        output.encodeLongElement(desc, 0, id);
        output.encodeIntElement(desc, 1, order);
        output.encodeSerializableElement(desc, 2, SurveyMetaSerializer.INSTANCE, question.type);
        output.encodeStringElement(desc, 3, question.text);
        // answers is written when it is non-null, or when it is null but the format asks for
        // default values. Otherwise the element is left out, which deserialize accepts because the
        // element is optional.
        if (output.shouldEncodeElementDefault(desc, 4) || answers != null) {
            output.encodeNullableSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), answers);
        }

        // Same rule for user_answer: a null answer is written only when the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 5) || userAnswer != null) {
            output.encodeNullableSerializableElement(desc, 5, ApiBotSurveyAnswerSerializer.INSTANCE, userAnswer);
        }

        output.endStructure(desc);
    }
}
