/*
 * Holds one answered quiz question as a serializable value: the question id, the chosen and the
 * correct answer id sets, whether it was correct, when it was answered, an optional explanation
 * and an optional parent quiz result. Instances come from the serialization constructor, which
 * uses a presence bitmask to reject missing required fields and to null out absent optional ones.
 * equals, hashCode and toString all cover the same seven fields. childSerializers lazily supplies
 * serializers for the two set-valued fields.
 */
package unnamed;

import androidx.collection.MutableLongSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ApiQuizQuestionResult {
   public static final SerializerHolder2 Companion = new SerializerHolder2();
   /**
    * Slots follow property order (question, answers, isCorrect, answerDate, solution, explanation,
    * quizResult), so only index 1 (answers) and index 4 (solution) carry a lazy serializer; null
    * slots have none.
    */
   public static final Lazy[] childSerializers;
   public final ApiQuizResult quizResult;
   public final long question;
   public final MutableLongSet answers;
   public final boolean isCorrect;
   public final long answerDate;
   public final MutableLongSet solution;
   public final String explanation;

   /**
    * seen has one bit per property in declaration order: bits 0 to 4 are question through
    * solution, 32 is explanation and 64 is quizResult; for example, seen 95 (64 + 31) keeps
    * quizResult but leaves explanation null.
    */
   public ApiQuizQuestionResult(int seen, long question, MutableLongSet answers, boolean isCorrect, long answerDate, MutableLongSet solution, String explanation, ApiQuizResult quizResult) {
      // The first five properties are required.
      if (31 != (seen & 31)) {
         // Any required bit missing fails the check; for example, seen 23 lacks bit 8
         // (answerDate), so 23 & 31 is 23, not 31, and the missing fields are reported against the
         // serializer's descriptor.
         SerializationChecks.throwMissingFields(seen, 31, ApiQuizQuestionResultSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.question = question;
      this.answers = answers;
      this.isCorrect = isCorrect;
      this.answerDate = answerDate;
      this.solution = solution;
      // An absent optional field is set to null even if an argument value was passed.
      if ((seen & 32) == 0) {
         this.explanation = null;
      } else {
         this.explanation = explanation;
      }

      if ((seen & 64) == 0) {
         this.quizResult = null;
      } else {
         this.quizResult = quizResult;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiQuizQuestionResult)) {
         return false;
      } else {
         ApiQuizQuestionResult result = (ApiQuizQuestionResult)other;
         if (this.question != result.question) {
            return false;
         } else if (!Objects3.areEqual(this.answers, result.answers)) {
            return false;
         } else if (this.isCorrect != result.isCorrect) {
            return false;
         } else if (this.answerDate != result.answerDate) {
            return false;
         } else if (!Objects3.areEqual(this.solution, result.solution)) {
            return false;
         } else if (!Objects3.areEqual(this.explanation, result.explanation)) {
            return false;
         } else if (!Objects3.areEqual(this.quizResult, result.quizResult)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long question = this.question;
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half.
      int questionHash = (int)(question ^ question >>> 32);
      int hash = this.answers.hashCode();
      short correctHash;
      if (this.isCorrect) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
         correctHash = 1231;
      } else {
         correctHash = 1237;
      }

      long answerDate = this.answerDate;
      // Fields are combined with the usual multiplier 31 in declaration order, so reordering this
      // chain changes every hash.
      hash = (((questionHash * 31 + hash) * 31 + correctHash) * 31 + (int)(answerDate ^ answerDate >>> 32)) * 31 + this.solution.hashCode();
      String explanation = this.explanation;
      int explanationHash;
      if (explanation == null) {
         explanationHash = 0;
      } else {
         explanationHash = explanation.hashCode();
      }

      // A null explanation or quizResult contributes 0, so two results that differ only by null
      // versus a zero-hash value collide.
      explanationHash = (hash * 31 + explanationHash) * 31;
      ApiQuizResult quizResult = this.quizResult;
      int quizResultHash;
      if (quizResult == null) {
         quizResultHash = 0;
      } else {
         quizResultHash = quizResult.hashCode();
      }

      return explanationHash + quizResultHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiQuizQuestionResult(question=");
      builder.append(this.question);
      builder.append(", answers=");
      builder.append(this.answers);
      builder.append(", isCorrect=");
      builder.append(this.isCorrect);
      builder.append(", answerDate=");
      builder.append(this.answerDate);
      builder.append(", solution=");
      builder.append(this.solution);
      builder.append(", explanation=");
      builder.append(this.explanation);
      builder.append(", quizResult=");
      builder.append(this.quizResult);
      builder.append(')');
      return builder.toString();
   }

   static {
      ObjectFactory answersFactory = new ObjectFactory(15);
      // PUBLICATION lets several threads run the factory at once, but only the first value
      // produced is kept and shared.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      Lazy answersSerializer = LazyKt.lazy(mode, answersFactory);
      ObjectFactory solutionFactory = new ObjectFactory(16);
      childSerializers = new Lazy[]{null, answersSerializer, null, null, LazyKt.lazy(mode, solutionFactory), null, null};
   }
}
