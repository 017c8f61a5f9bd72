/*
 * Hands out the shared ChildContactsSerializer as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
    public final KSerializer serializer() {
        return ChildContactsSerializer.INSTANCE;
    }
}
