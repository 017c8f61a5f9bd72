/*
 * Hands out ItemSerializer.INSTANCE, the same shared serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
