/*
 * Returns the shared ApiPopUpActionSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder15 {
    public final KSerializer serializer() {
        return ApiPopUpActionSerializer.INSTANCE;
    }
}
