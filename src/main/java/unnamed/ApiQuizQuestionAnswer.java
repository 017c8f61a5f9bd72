/*
 * Holds one quiz answer: a set of chosen long values, whether it was correct, and the answer time.
 * It is built through a constructor that rejects input lacking any of the three fields. Equality,
 * hashing and the text form all use the three fields, and the static block prepares a lazily built
 * serializer for the choices field.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlinx.serialization.KSerializer;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiQuizQuestionAnswer {
   public final MutableLongSet choices;
   public final boolean isCorrect;
   public final long dateAnswer;
   public static final ApiQuizQuestionAnswerCompanion Companion;
   public static final LazyValue[] childSerializers;

   public ApiQuizQuestionAnswer(int seen, MutableLongSet choices, boolean isCorrect, long dateAnswer) {
      // Each bit of seen marks one field as read, so all three must be present (7 is binary 111);
      // a seen of 5 lacks isCorrect and fails. The throw null runs only if the helper returns, and
      // would raise NullPointerException.
      if (7 != (seen & 7)) {
         SerializationUtils.throwMissingFields(seen, 7, ApiQuizQuestionAnswerSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.choices = choices;
         this.isCorrect = isCorrect;
         this.dateAnswer = dateAnswer;
      }
   }

   public final MutableLongSet getChoices() {
      return this.choices;
   }

   public final long getDateAnswer() {
      return this.dateAnswer;
   }

   public final boolean isCorrect() {
      return this.isCorrect;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiQuizQuestionAnswer)) {
         return false;
      } else {
         ApiQuizQuestionAnswer answer = (ApiQuizQuestionAnswer)other;
         if (!Objects3.equal(this.choices, answer.choices)) {
            return false;
         } else if (this.isCorrect != answer.isCorrect) {
            return false;
         } else {
            return this.dateAnswer == answer.dateAnswer;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (31 * choices hash + 1231 or 1237) * 31 plus the long folded to an int by XOR of
      // its two halves, the same values Boolean.hashCode and Long.hashCode give.
      int result = (this.choices.hashCode() * 31 + (this.isCorrect ? 1231 : 1237)) * 31;
      long date = this.dateAnswer;
      return result + (int)(date ^ date >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ApiQuizQuestionAnswer(choices=")).append(this.choices).append(", isCorrect=").append(this.isCorrect).append(", dateAnswer=");
      long date = this.dateAnswer;
      return ItemFactory.appendAndClose(builder, date, ")");
   }

   static {
      Companion = new ApiQuizQuestionAnswerCompanion();
      ObjectFactory factory = new ObjectFactory(14);
      // PUBLICATION lets several threads run the initializer at once but keeps only the first
      // published result.
      LazyValue choicesSerializer = AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, factory);
      // One slot per field in declaration order; only choices gets a child serializer, and the two
      // primitive slots stay null.
      childSerializers = new LazyValue[]{choicesSerializer, null, null};
   }
}
