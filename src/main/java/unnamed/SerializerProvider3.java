/*
 * Returns the shared GeneratedSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerProvider3 {
   public final KSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
