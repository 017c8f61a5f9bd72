package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of a server bot chat. */
public final class ApiBotChatCompanion {
    public final KSerializer serializer() {
        return ApiBotChatSerializer.INSTANCE;
    }
}
