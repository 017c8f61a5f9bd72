/*
 * Returns the shared SerializerHolder.INSTANCE as the KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
