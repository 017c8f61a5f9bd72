/*
 * Returns the shared ElementTypeSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return ElementTypeSerializer.INSTANCE;
    }
}
