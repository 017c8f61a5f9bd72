/*
 * Supplies the ApiPackElementSerializer singleton as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return ApiPackElementSerializer.INSTANCE;
    }
}
