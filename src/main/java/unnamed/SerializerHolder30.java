package unnamed;

public final class SerializerHolder30 {
   /**
    * Returns the one shared instance on every call; the holder keeps no state.
    */
   public final TypeSerializer serializer() {
      return Serializers.instance;
   }
}
