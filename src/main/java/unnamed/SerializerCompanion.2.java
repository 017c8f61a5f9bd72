package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared serializer instance.
 */
public final class SerializerCompanion {
   public final KSerializer serializer() {
      return SerializerImpl.INSTANCE;
   }
}
