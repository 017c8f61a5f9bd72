/*
 * Converts ApiQuizResult to and from a kotlinx.serialization structure with five elements:
 * success, correct_answers_count, date_complete, and the optional prize and medal. The descriptor
 * built in the static block fixes these as indices 0 to 4. deserialize, serialize and
 * childSerializers all follow that same order. Decoding records each element it sees as one bit in
 * a mask, and that mask is passed to the ApiQuizResult constructor. Encoding always writes the
 * first three elements, and writes a null prize or medal only when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiQuizResultSerializer implements GeneratedSerializer {
    public static final ApiQuizResultSerializer INSTANCE = new ApiQuizResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The true flags on prize and medal mark them optional, so input may leave them out; the
        // other three elements are declared required.
        PluginGeneratedSerialDescriptor serial = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizResult", INSTANCE, 5);
        serial.addElement("success", false);
        serial.addElement("correct_answers_count", false);
        serial.addElement("date_complete", false);
        serial.addElement("prize", true);
        serial.addElement("medal", true);
        descriptor = serial;
    }

    @Override
    public final Object deserialize(Decoder p1) {
        SerialDescriptor serial = descriptor;
        CompositeDecoder input = p1.beginStructure(serial);
        int intValue = 0;
        int next = 0;
        long next2 = 0;
        boolean next3 = false;
        ApiQuizPrize nullable = null;
        QuizMedal nullable2 = null;
        while (true) {
            // An index of -1 ends decoding. Elements may arrive in any order, and each case
            // overwrites its local. Fields that never appear keep false, 0, 0 or null.
            int index = input.decodeElementIndex(serial);
            switch (index) {
                case -1:
                    input.endStructure(serial);
                    return new ApiQuizResult(intValue, next3, next, next2, nullable, nullable2);
                case 0:
                    next3 = input.decodeBooleanElement(serial, 0);
                    // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. For input holding only
                    // success and date_complete, the mask passed to the constructor is 1 | 4 = 5.
                    intValue |= 1;
                    break;
                case 1:
                    next = input.decodeIntElement(serial, 1);
                    intValue |= 2;
                    break;
                case 2:
                    // date_complete goes through TimestampSerializer, with the current local boxed
                    // as the previous value, and the result is unboxed back to a long.
                    next2 = ((Number) input.decodeSerializableElement(serial, 2, TimestampSerializer.INSTANCE, Long.valueOf(next2))).longValue();
                    intValue |= 4;
                    break;
                case 3:
                    nullable = (ApiQuizPrize) input.decodeNullableSerializableElement(serial, 3, ApiQuizPrizeSerializer.INSTANCE, nullable);
                    intValue |= 8;
                    break;
                case 4:
                    nullable2 = (QuizMedal) input.decodeNullableSerializableElement(serial, 4, QuizMedalType.QUIZ_MEDAL, nullable2);
                    intValue |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 is handed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices. Prize and medal are wrapped as nullable,
        // matching how they are decoded.
        return new KSerializer[]{BooleanSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, TimestampSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ApiQuizPrizeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(QuizMedalType.QUIZ_MEDAL)};
    }

    @Override
    public final void serialize(Encoder p1, Object p2) {
        ApiQuizResult obj = (ApiQuizResult) p2;
        // Throws NullPointerException when p2 is null, before any structure is begun.
        obj.getClass();
        SerialDescriptor serial = descriptor;
        CompositeEncoder output = p1.beginStructure(serial);
        output.encodeBooleanElement(serial, 0, obj.success);
        output.encodeIntElement(serial, 1, obj.countOfCorrectAnswers);
        output.encodeSerializableElement(serial, 2, TimestampSerializer.INSTANCE, Long.valueOf(obj.completionDate));
        // A non-null prize is always written. A null prize is written only when the encoder asks
        // for defaults, and the same rule applies to medal below.
        if (output.shouldEncodeElementDefault(serial, 3) || obj.prize != null) {
            output.encodeNullableSerializableElement(serial, 3, ApiQuizPrizeSerializer.INSTANCE, obj.prize);
        }
        if (output.shouldEncodeElementDefault(serial, 4) || obj.medal != null) {
            output.encodeNullableSerializableElement(serial, 4, QuizMedalType.QUIZ_MEDAL, obj.medal);
        }
        output.endStructure(serial);
    }
}
