/*
 * Returns ApiCountrySerializer.INSTANCE, the same shared serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider10 {
   public SerializerProvider10() {
      super();
   }

   public final KSerializer serializer() {
      return ApiCountrySerializer.INSTANCE;
   }
}
