/*
 * serializer() returns the shared OrderSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion4 {
    public final KSerializer serializer() {
        return OrderSerializer.INSTANCE;
    }
}
