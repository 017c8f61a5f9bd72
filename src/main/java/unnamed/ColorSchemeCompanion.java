/*
 * Returns the shared ColorSchemeSerializer.INSTANCE as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ColorSchemeCompanion {
    public final KSerializer serializer() {
        return ColorSchemeSerializer.INSTANCE;
    }
}
