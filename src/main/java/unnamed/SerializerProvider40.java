package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the Serializer40 singleton.
 */
public final class SerializerProvider40 {
    public SerializerProvider40() {
    }

    public final KSerializer serializer() {
        return Serializer40.INSTANCE;
    }
}
