/*
 * serializer() always returns the shared CompanionSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {
    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
