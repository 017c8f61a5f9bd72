/*
 * Exposes the shared ApiMessageSerializer instance as this type's kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiMessageCompanion {

    public final KSerializer serializer() {
        return ApiMessageSerializer.INSTANCE;
    }
}
