package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives the shared serializer instance.
 */
public final class SerializerImplCompanion {

   /**
    * Always returns the same shared serializer instance.
    */
   public final KSerializer serializer() {
      return SerializerImpl.INSTANCE;
   }
}
