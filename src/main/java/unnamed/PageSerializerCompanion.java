/*
 * Hands out the single shared PageSerializer.INSTANCE as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PageSerializerCompanion {
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
