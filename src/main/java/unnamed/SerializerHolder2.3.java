package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    /**
     * Always returns the shared ApiSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiSerializer.INSTANCE;
    }
}
