/*
 * Returns the shared serializer instance SerializerRef.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {
    public final KSerializer serializer() {
        return SerializerRef.INSTANCE;
    }
}
