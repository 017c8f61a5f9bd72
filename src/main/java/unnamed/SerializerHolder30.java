/*
 * Hands out the shared KSerializer stored in Serializers.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder30 {
   public final KSerializer serializer() {
      return Serializers.instance;
   }
}
