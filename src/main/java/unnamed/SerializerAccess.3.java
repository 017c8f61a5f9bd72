package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    /**
     * Returns the shared ModelSerializer singleton.
     */
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
