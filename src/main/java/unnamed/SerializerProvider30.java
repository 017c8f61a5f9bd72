/*
 * Returns the shared Serializer30 instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider30 {
    public SerializerProvider30() {
    }

    public final KSerializer serializer() {
        return Serializer30.INSTANCE;
    }
}
