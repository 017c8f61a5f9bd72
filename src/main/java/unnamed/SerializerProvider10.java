package unnamed;

public final class SerializerProvider10 {
   public SerializerProvider10() {
      super();
   }

   /**
    * Always returns the same shared ApiCountrySerializer instance.
    */
   public final ValueSerializer serializer() {
      return ApiCountrySerializer.INSTANCE;
   }
}
