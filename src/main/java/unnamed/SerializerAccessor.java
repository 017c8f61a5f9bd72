/*
 * Returns the shared ApiPongRequestSerializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
   public final KSerializer serializer() {
      return ApiPongRequestSerializer.INSTANCE;
   }
}
