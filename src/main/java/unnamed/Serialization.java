/*
 * Supplies the shared SerializerImpl instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serialization {

    public final KSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
