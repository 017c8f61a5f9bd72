/*
 * Returns the shared ColorFamilySerializer.INSTANCE as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ColorFamilyCompanion {
    public final KSerializer serializer() {
        return ColorFamilySerializer.INSTANCE;
    }
}
