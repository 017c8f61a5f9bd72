package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiSerializerCompanion {
    /**
     * Always returns the shared ApiSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiSerializer.INSTANCE;
    }
}
