package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A survey question's kind as the server writes it: its key ("free", "yesno", "multichoice"). Any
 * other text is not a kind and fails, as an enum serializer does.
 */
public final class SurveyMetaSerializer implements KSerializer<SurveyMeta> {
    public static final SurveyMetaSerializer INSTANCE = new SurveyMetaSerializer();
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.bots.builtin.survey.QuestionType", PrimitiveKind.STRING.INSTANCE);

    private SurveyMetaSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, SurveyMeta value) {
        encoder.encodeString(value.key);
    }

    @Override
    public SurveyMeta deserialize(Decoder decoder) {
        String key = decoder.decodeString();
        for (SurveyMeta meta : SurveyMeta.values()) {
            if (meta.key.equals(key)) {
                return meta;
            }
        }
        throw new SerializationException(key + " is not a valid survey question type");
    }
}
