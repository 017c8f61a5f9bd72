/*
 * Returns the shared ConfigSerializer instance as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {

    public final KSerializer serializer () {
        return ConfigSerializer.INSTANCE;
    }

}
