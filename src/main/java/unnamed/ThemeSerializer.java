/*
 * Returns the ApiBotUserSerializer singleton as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ThemeSerializer {
    public final KSerializer serializer() {
        return ApiBotUserSerializer.INSTANCE;
    }
}
