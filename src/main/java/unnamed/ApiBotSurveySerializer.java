/*
 * Reads and writes an ApiBotSurvey as a structure of three required elements. deserialize loops
 * over element indices until the decoder signals the end, stores each value and marks it in a bit
 * mask, then hands mask and values to the ApiBotSurvey constructor. serialize writes all three
 * elements in index order without checking defaults. The questions list goes through the lazy
 * serializer at slot 2 of ApiBotSurvey.childSerializers, shared by both directions.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes an ApiBotSurvey (GET surveys/current): title (may be null) at index 0, id at 1
 * and the questions at 2, the names the server sends (as ApiBotSurveyJsonAdapter reads them). All
 * three are required; the questions use the survey's lazy child serializer (slot 2).
 */
public final class ApiBotSurveySerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor is given
     * this instance.
     */
    public static final ApiBotSurveySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApiBotSurveySerializer();
        // 3 must match the addElement calls and the indices 0 to 2 handled below.
        PluginGeneratedSerialDescriptor classDescriptor =
                new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.builtin.survey.ApiBotSurvey", INSTANCE, 3);
        // false marks each element required, so none may be absent from the input.
        classDescriptor.addElement("title", false);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("questions", false);
        descriptor = classDescriptor;
    }

    /**
     * Private, so INSTANCE is the only serializer object.
     */
    private ApiBotSurveySerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = ApiBotSurvey.childSerializers;
        // Order follows the descriptor: nullable title, id, questions.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        LazyValue[] serializers = ApiBotSurvey.childSerializers;
        // Bits 1, 2 and 4 mark title, id and questions as read; the constructor checks all three.
        int seen = 0;
        String title = null;
        long id = 0L;
        ItemList questions = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Title may legitimately be null, so its nullable decoder is used.
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    id = input.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current list is passed as the previous value, which matters only if
                    // questions appears twice.
                    questions = (ItemList) input.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), questions);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 is reported through
                    // SerializationErrors.throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Example: input without questions leaves seen = 1 | 2 = 3 instead of 7.
        return new ApiBotSurvey(seen, title, id, questions);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiBotSurvey survey = (ApiBotSurvey) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        LazyValue[] serializers = ApiBotSurvey.childSerializers;
        // Title is written even when null, since it is a required element.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, survey.title);
        output.encodeLongElement(desc, 1, survey.id);
        // Uses the same slot 2 serializer as deserialize, so the list round-trips in one form.
        output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), survey.question);
        output.endStructure(desc);
    }
}
