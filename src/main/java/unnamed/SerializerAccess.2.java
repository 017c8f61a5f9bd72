package unnamed;

public final class SerializerAccess {

   /**
    * Always returns the same shared serializer instance.
    */
   public final KSerializer serializer() {
      return SerializerImpl.INSTANCE;
   }
}
