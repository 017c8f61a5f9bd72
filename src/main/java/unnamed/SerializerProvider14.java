/*
 * Returns the single ApiCatalogItemSerializer instance on each serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    public final KSerializer serializer() {
        return ApiCatalogItemSerializer.INSTANCE;
    }
}
