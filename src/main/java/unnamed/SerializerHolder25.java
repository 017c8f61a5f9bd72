/*
 * Returns the shared UserSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder25 {
    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
