/*
 * Companion accessor that returns the shared JsonElementSerializer instance as this type's
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
