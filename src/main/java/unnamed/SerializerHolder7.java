/*
 * Hands out the single shared serializer for API quiz results.
 */
package unnamed;

public final class SerializerHolder7 {
   public final kotlinx.serialization.KSerializer serializer() {
      return ApiQuizResultSerializer.INSTANCE;
   }
}
