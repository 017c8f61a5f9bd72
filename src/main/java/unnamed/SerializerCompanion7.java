/*
 * Hands out the shared PhoneNumberSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion7 {
    public final KSerializer serializer() {
        return PhoneNumberSerializer.INSTANCE;
    }
}
