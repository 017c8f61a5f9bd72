/*
 * Hands kotlinx.serialization the serializer for ApiChildCreated values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiChildCreatedCompanion {
    /** The single ApiChildCreatedSerializer instance. */
    public final KSerializer serializer() {
        return ApiChildCreatedSerializer.INSTANCE;
    }
}
