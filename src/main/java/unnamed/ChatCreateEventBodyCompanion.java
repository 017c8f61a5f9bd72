package unnamed;

import kotlinx.serialization.KSerializer;

public final class ChatCreateEventBodyCompanion {

    /**
     * Always returns the same shared serializer.
     */
    public final KSerializer serializer() {
        return ChatCreateEventBodySerializer.INSTANCE;
    }
}
