package unnamed;

public final class SerializerAccessor {
   /**
    * Always returns the same singleton serializer.
    */
   public final KSerializer serializer() {
      return ApiPongRequestSerializer.INSTANCE;
   }
}
