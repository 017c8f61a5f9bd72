/*
 * Supplies ModelSerializer.INSTANCE as the serializer through its one serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiCatalogCompanion
{
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
