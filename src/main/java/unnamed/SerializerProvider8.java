/*
 * Hands out the shared ButtonDescriptionSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return ButtonDescriptionSerializer.INSTANCE;
    }
}
