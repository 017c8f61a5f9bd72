package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * The blob codec of a quiz question's choices column: the list of ApiQuizChoice in kotlinx
 * ProtoBuf form (a count, then each choice's id and text). decode reads back what encode wrote.
 */
public final class ArrayCodec {
    private static final KSerializer CHOICES = ItemList.Companion.serializer(ApiQuizChoiceSerializer.INSTANCE);

    private ArrayCodec() {
    }

    public static byte[] encode(ItemList choices) {
        return ProtoBuf.Default.encodeToByteArray(CHOICES, choices);
    }

    public static ItemList decode(byte[] bytes) {
        return (ItemList) ProtoBuf.Default.decodeFromByteArray(CHOICES, bytes);
    }
}
