package unnamed;

/**
 * Provides the generated serializer singleton.
 */
public final class SerializerProvider3 {
   public final ValueSerializer serializer() {
      return GeneratedSerializer.INSTANCE;
   }
}
