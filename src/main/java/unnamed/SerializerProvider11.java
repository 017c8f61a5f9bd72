/*
 * Returns the shared ApiValidationLinkSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
    public final KSerializer serializer() {
        return ApiValidationLinkSerializer.INSTANCE;
    }
}
