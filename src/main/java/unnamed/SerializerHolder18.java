/*
 * Hands out the shared SerializerObject.INSTANCE as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder18 {
   public final KSerializer serializer() {
      return SerializerObject.INSTANCE;
   }
}
