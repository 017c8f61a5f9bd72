package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiChatCompanion {
    /**
     * Always hands back the single ApiChatSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiChatSerializer.INSTANCE;
    }
}
