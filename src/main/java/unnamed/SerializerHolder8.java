/*
 * Returns the shared ApiXavatarColorsSerializer2 instance as the type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return ApiXavatarColorsSerializer2.INSTANCE;
    }
}
