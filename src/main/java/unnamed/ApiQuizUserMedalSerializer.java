/*
 * Converts a quiz medal record with kotlinx.serialization: a user UUID, a medal and a completion
 * timestamp held as a long. serialize writes the three elements in index order through one
 * composite encoder. deserialize reads them in whatever order the decoder yields and records which
 * ones arrived in a bit mask passed to the record's constructor. Both methods use the one
 * descriptor built in the static block, whose element order must match the indices used in both
 * methods and in getOuterElements.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiQuizUserMedalSerializer implements KSerializer2{

    public static final ApiQuizUserMedalSerializer INSTANCE = new ApiQuizUserMedalSerializer();
    /**
     * Holds three required elements with indices 0 to 2: user, medal and date_complete. The false
     * flag marks an element as not optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizUserMedal", INSTANCE, 3);
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("medal", false);
        generatedDescriptor.addElement("date_complete", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // The type has no type parameters, so there are no inner serializers.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaNodeD = descriptor;
        CompositeDecoder composite = decoder.beginStructure(schemaNodeD);
        Uuid  uuidId = null;
        QuizMedal  medalId = null;
        long j = 0;
        boolean z2 = true;
        // Bit mask of decoded elements: 1 for user, 2 for medal, 4 for the date. A record with all
        // three gives 7; one missing the medal gives 5.
        int  running = 0;
        while (z2) {
            int index = composite.decodeElementIndex(schemaNodeD);
            // -1 is the decoder's done signal and ends the loop.
            if (index != -1) {
                if (index == 0) {
                    uuidId = (Uuid) composite.decodeSerializableElement(schemaNodeD, 0, UuidSerializer.INSTANCE, (Object) uuidId);
                    running |= 1;
                } else if (index == 1) {
                    medalId = (QuizMedal) composite.decodeSerializableElement(schemaNodeD, 1, QuizMedalType.QUIZ_MEDAL, (Object) medalId);
                    running |= 2;
                } else {
                    // Any index outside 0 to 2 is reported, and the whole decode yields null.
                    if (index != 2) {
                        Logger3.reportIndex(index);
                        return null;
                    }
                    // The date starts at 0 and stays 0 if its element never appears.
                    j = ((Number) composite.decodeSerializableElement(schemaNodeD, 2, TimestampSerializer.INSTANCE, (Object) Long.valueOf(j))).longValue();
                    running |= 4;
                }
            } else {
                z2 = false;
            }
        }
        composite.endStructure(schemaNodeD);
        return new ApiQuizUserMedal(running, uuidId, medalId, j);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Child serializers in element-index order, matching the descriptor.
        return new KSerializer[]{UuidSerializer.INSTANCE, QuizMedalType.QUIZ_MEDAL, TimestampSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiQuizUserMedal quizUserMedal = (ApiQuizUserMedal) obj;
        quizUserMedal.getClass();
        SerialDescriptor schemaNodeD = descriptor;
        CompositeEncoder composite = encoder.beginStructure(schemaNodeD);
        composite.encodeSerializableElement(schemaNodeD, 0, UuidSerializer.INSTANCE, quizUserMedal.userId);
        composite.encodeSerializableElement(schemaNodeD, 1, QuizMedalType.QUIZ_MEDAL, quizUserMedal.medal);
        composite.encodeSerializableElement(schemaNodeD, 2, TimestampSerializer.INSTANCE, Long.valueOf(quizUserMedal.completionDate));
        composite.endStructure(schemaNodeD);
    }
}
