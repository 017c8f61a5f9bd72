/*
 * Returns the single ApiCatalogSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LayerSerializers {
    public final KSerializer serializer() {
        return ApiCatalogSerializer.INSTANCE;
    }
}
