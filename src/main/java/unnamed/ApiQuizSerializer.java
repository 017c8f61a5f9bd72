/*
 * Converts ApiQuiz objects to and from kotlinx.serialization's encoded form as a structure of
 * seven elements: uuid, closed, date_start, date_end, date_update, questions and result, in that
 * index order. The shared INSTANCE and its descriptor are built once in the static block.
 * getOuterElements, deserialize and serialize all address elements by these same indices, so they
 * must change together with the descriptor. Only result is marked optional, and serialize can
 * leave it out when it is null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class ApiQuizSerializer implements KSerializer2 {
    public static final ApiQuizSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ApiQuizSerializer apiQuizSerializer = new ApiQuizSerializer();
        INSTANCE = apiQuizSerializer;
        // The 7 must equal the number of addElement calls below, and the order of those calls
        // fixes each element's index as used by deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuiz", apiQuizSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("closed", false);
        pluginGeneratedSerialDescriptor.addElement("date_start", false);
        pluginGeneratedSerialDescriptor.addElement("date_end", false);
        pluginGeneratedSerialDescriptor.addElement("date_update", false);
        pluginGeneratedSerialDescriptor.addElement("questions", false);
        // The true flag marks result as optional, so input without it still decodes; every other
        // element is flagged as required.
        pluginGeneratedSerialDescriptor.addElement("result", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // Returns a shared empty array; this serializer supplies its per-element serializers only
        // through getOuterElements.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StatefulValue[] statefulValueArr = ApiQuiz.childSerializers;
        // Slot i serves descriptor element i. date_end and result are wrapped as nullable to match
        // the nullable decode and encode calls for indices 3 and 6, and questions takes its
        // serializer from slot 5 of ApiQuiz.childSerializers.
        return new KSerializer[]{UuidSerializer.INSTANCE, BooleanSerializer.INSTANCE, LocalDateAdapter.INSTANCE, NullableSerializers.nullable(LocalDateAdapter.INSTANCE), TimestampSerializer.INSTANCE, (KSerializer) statefulValueArr[5].getValue(), NullableSerializers.nullable(ApiQuizResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        StatefulValue[] statefulValueArr = ApiQuiz.childSerializers;
        ApiQuizResult result = null;
        Uuid uuid = null;
        LocalDate startDate = null;
        LocalDate endDate = null;
        long updateDate = 0L;
        // Bit per decoded element, handed to the ApiQuiz constructor.
        int seenMask = 0;
        boolean closed = false;
        boolean decoding = true;
        ItemList itemList = null;
        // The decoder reports element indices in input order, not descriptor order, so each case
        // stands alone. The value already held for that index is passed in as the old value.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    uuid = (Uuid) beginStructure.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    // Bit i is set for index i. A payload with every element except result ends
                    // with seenMask 0b0111111 = 63, and one with all seven gives 127.
                    seenMask |= 1;
                    continue;
                case 1:
                    closed = beginStructure.decodeBooleanElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    startDate = (LocalDate) beginStructure.decodeSerializableElement(descriptor, 2, LocalDateAdapter.INSTANCE, startDate);
                    seenMask |= 4;
                    continue;
                case 3:
                    endDate = (LocalDate) beginStructure.decodeNullableSerializableElement(descriptor, 3, LocalDateAdapter.INSTANCE, endDate);
                    seenMask |= 8;
                    continue;
                case 4:
                    // The timestamp serializer works on a boxed Long, so updateDate is boxed going
                    // in and unboxed from the returned Number.
                    updateDate = ((Number) beginStructure.decodeSerializableElement(descriptor, 4, TimestampSerializer.INSTANCE, Long.valueOf(updateDate))).longValue();
                    seenMask |= 16;
                    continue;
                case 5:
                    itemList = (ItemList) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) statefulValueArr[5].getValue(), itemList);
                    seenMask |= 32;
                    continue;
                case 6:
                    result = (ApiQuizResult) beginStructure.decodeNullableSerializableElement(descriptor, 6, ApiQuizResultSerializer.INSTANCE, result);
                    seenMask |= 64;
                    continue;
                default:
                    // An index outside -1..6 is reported, and the method then returns null without
                    // calling endStructure or building a quiz.
                    Logger3.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements never seen keep their initial null, false or 0L, and seenMask records which
        // ones were actually read.
        return new ApiQuiz(seenMask, uuid, closed, startDate, endDate, updateDate, itemList, result);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiQuiz apiQuiz = (ApiQuiz) value;
        // getClass() serves only to throw NullPointerException when value is null.
        apiQuiz.getClass();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        StatefulValue[] statefulValueArr = ApiQuiz.childSerializers;
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        ApiQuizResult result = apiQuiz.result;
        beginStructure.encodeSerializableElement(descriptor, 0, uuidSerializer, apiQuiz.uuid);
        beginStructure.encodeBooleanElement(descriptor, 1, apiQuiz.closed);
        beginStructure.encodeSerializableElement(descriptor, 2, LocalDateAdapter.INSTANCE, apiQuiz.startDate);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, LocalDateAdapter.INSTANCE, apiQuiz.endDate);
        beginStructure.encodeSerializableElement(descriptor, 4, TimestampSerializer.INSTANCE, Long.valueOf(apiQuiz.updateDate));
        beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) statefulValueArr[5].getValue(), apiQuiz.questions);
        // result, the only optional element, is written when it is non-null or when the encoder
        // asks for defaults; otherwise a null result is left out of the output entirely.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || result != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, ApiQuizResultSerializer.INSTANCE, result);
        }
        beginStructure.endStructure(descriptor);
    }
}
