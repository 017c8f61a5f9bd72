package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the pending shared request serializer (ApiPendingSharedRequestSerializer).
 */
public final class SerializerProvider40 {
    public SerializerProvider40() {
    }

    public final KSerializer serializer() {
        return ApiPendingSharedRequestSerializer.INSTANCE;
    }
}
