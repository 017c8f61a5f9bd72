/*
 * Returns the shared ItemTypeSerializer instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {
    public final KSerializer serializer() {
        return ItemTypeSerializer.INSTANCE;
    }
}
