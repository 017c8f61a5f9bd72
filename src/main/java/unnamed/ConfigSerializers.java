/*
 * Gives callers the shared ConfigSerializer instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializers {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
