/*
 * Returns the single Serializer23 instance as a KSerializer, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder23 {
    public final KSerializer serializer() {
        return Serializer23.INSTANCE;
    }
}
