package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * The lazy serializer builders of ApiMessage's childSerializers slots, one per id. 18: its state,
 * the message state text read as an int (ApiSerializer mode 0); 19: its attachments, an ItemList of
 * ApiAttachment; 20: its reactions, each icon with the uuids of the users who put it. 3: the ICE
 * servers of an incoming P2P call (IncomingCall), a list of IceServer. 8: the questions of an
 * ApiBotSurvey, an ItemList of ApiBotSurveyQuestion; 9: the answer text of an ApiBotSurveyAnswer;
 * 10: the choices of an ApiBotSurveyQuestion, a map of choice key to text.
 */
public final class SerializerSupplier implements Function0 {
    private final int id;

    public SerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 3:
                return BuiltinSerializersKt.ListSerializer(IceServerSerializer.INSTANCE);
            case 8:
                return new ItemListSerializer(ApiBotSurveyQuestionSerializer.INSTANCE);
            case 9:
                return StringSerializer.INSTANCE;
            case 10:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 18:
                return new ApiSerializer(0);
            case 19:
                return new ItemListSerializer((KSerializer) ApiAttachment.Companion.serializer());
            case 20:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(UuidSerializer.INSTANCE));
            default:
                throw new IllegalArgumentException("No serializer builder " + this.id);
        }
    }
}
