package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy serializer builders of the model classes' childSerializers slots, one per id. 18: the
 * users of an ApiChat, an ItemList of ApiChatMember.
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
            default:
                throw new IllegalArgumentException("No serializer builder " + this.id);
        }
    }
}
