/*
 * Converts ApiQuizQuestionAnswer to and from kotlinx.serialization structures with three elements:
 * answers (a MutableLongSet handled by a lazily resolved child serializer), is_correct and
 * date_answer. The static block builds one shared INSTANCE and one descriptor. deserialize,
 * serialize and childSerializers all address elements by the descriptor indices 0, 1 and 2, so
 * those indices must stay in step with the addElement order.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiQuizQuestionAnswerSerializer implements GeneratedSerializer {

    public static final ApiQuizQuestionAnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiQuizQuestionAnswerSerializer apiQuizQuestionAnswer = new ApiQuizQuestionAnswerSerializer();
        INSTANCE = apiQuizQuestionAnswer;
        // The last argument, 3, is the element count and must equal the number of addElement calls
        // below; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizQuestionAnswer", apiQuizQuestionAnswer, 3);
        pluginGeneratedSerialDescriptor.addElement("answers", false);
        pluginGeneratedSerialDescriptor.addElement("is_correct", false);
        pluginGeneratedSerialDescriptor.addElement("date_answer", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        // Index 0 of ApiQuizQuestionAnswer.childSerializers supplies the serializer for the
        // answers set, and getValue resolves it when first used.
        LazyValue[] loadersCache = ApiQuizQuestionAnswer.childSerializers;
        MutableLongSet answers = null;
        long dateAnswer = 0L;
        boolean isCorrect = false;
        int index;
        boolean internal = true;
        // Bit mask of the elements seen: 1 for answers, 2 for is_correct and 4 for date_answer, so
        // input holding all three ends at 7; the mask is passed to the constructor along with the
        // values.
        int flags = 0;
        while (internal) {
            index = dec.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the decoder has no more elements to
                // give.
                case -1:
                    internal = false;
                    break;
                case 0:
                    // The current answers value is passed as the previous value, so a repeated
                    // answers key is decoded with the earlier set available.
                    answers = (MutableLongSet) dec.decodeSerializableElement(serialDesc, index, (KSerializer) loadersCache[0].getValue(), answers);
                    flags |= 1;
                    break;
                case 1:
                    isCorrect = dec.decodeBooleanElement(serialDesc, 1);
                    flags |= 2;
                    break;
                case 2:
                    dateAnswer = ((Number) dec.decodeSerializableElement(serialDesc, index, LongSerializer.INSTANCE, dateAnswer)).longValue();
                    flags |= 4;
                    break;
                default:
                    // Any index above 2 is reported through Logger3, and the method returns null
                    // instead of an object.
                    Logger3.unknownField(index);
                    return null;
            }
        }
        dec.endStructure(serialDesc);
        return new ApiQuizQuestionAnswer(
                flags,
                answers,
                isCorrect,
                dateAnswer
        );
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] kSerializerArr = ApiQuizQuestionAnswer.childSerializers;
        // The order must match descriptor indices 0, 1 and 2.
        return new KSerializer[]{
                (KSerializer) kSerializerArr[0].getValue(),
                BooleanSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiQuizQuestionAnswer ac = (ApiQuizQuestionAnswer) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(serialDesc);
        // The choices field is written under the element named answers.
        enc.encodeSerializableElement(serialDesc, 0, (KSerializer) ApiQuizQuestionAnswer.childSerializers[0].getValue(), ac.choices);
        enc.encodeBooleanElement(serialDesc, 1, ac.isCorrect);
        enc.encodeSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, ac.dateAnswer);
        enc.endStructure(serialDesc);
    }

}
