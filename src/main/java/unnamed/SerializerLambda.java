package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazy serializer builders of the model classes' childSerializers slots, one per id. 18: the
 * users of an ApiChat, an ItemList of ApiChatMember; 29: the frames of an ApiPackAnimation, an
 * ItemList of image names.
 */
public final class SerializerLambda implements Function0 {
    private final int id;

    public SerializerLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 18:
                return new ItemListSerializer(ApiChatMemberSerializer.INSTANCE);
            case 29:
                return new ItemListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No serializer builder " + this.id);
        }
    }
}
