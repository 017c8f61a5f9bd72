/*
 * Hands out QuizMedalType.QUIZ_MEDAL as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder26 {
   public final KSerializer serializer() {
      return QuizMedalType.QUIZ_MEDAL;
   }
}
