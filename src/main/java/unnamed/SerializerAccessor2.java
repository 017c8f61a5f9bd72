/*
 * Returns the shared SerializerRegistry7 instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
   public final KSerializer serializer() {
      return SerializerRegistry7.INSTANCE;
   }
}
