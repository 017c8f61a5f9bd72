/*
 * Holds one survey question as decoded by kotlinx.serialization and turns it into a SurveyQuestion
 * for a given survey. The decoding constructor receives a bit mask of seen fields. Bits 1, 2, 4
 * and 8 (id, order, type, text) must all be present. Bits 16 and 32 mark the optional choices and
 * answer, which default to null. toSurveyResponse copies the choices into a new map and reduces
 * the answer to its text. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class ApiBotSurveyQuestion {
   public static final ApiBotSurveyQuestionCompanion Companion = new ApiBotSurveyQuestionCompanion();
   /**
    * One slot per property in declaration order. Only index 4, the choices map, gets a serializer
    * factory, created with PUBLICATION mode; the other slots stay null.
    */
   public static final StatefulValue[] childSerializers;
   public final long id;
   public final int order;
   public final SurveyMeta type;
   public final String text;
   public final Map choices;
   public final ApiBotSurveyAnswer answer;

   static {
      SerializerSupplier choicesSerializer = new SerializerSupplier(10);
      childSerializers = new StatefulValue[]{
         null, null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, choicesSerializer), null
      };
   }

   public ApiBotSurveyQuestion(int seenFields, long id, int order, SurveyMeta type, String text, Map choices, ApiBotSurveyAnswer answer) {
      // 15 is the mask of the four required fields. For example, seenFields 55 (binary 110111)
      // gives 55 & 15 = 7, so bit 8 (text) is missing and the missing-fields error is raised.
      if (15 != (seenFields & 15)) {
         SerialUtils.throwMissingFields(seenFields, 15, ApiBotSurveyQuestionSerializer.INSTANCE.getDescriptor());
         // This is only reached if the helper returns instead of throwing; throwing null then
         // raises a NullPointerException, so construction still fails.
         throw null;
      } else {
         this.id = id;
         this.order = order;
         this.type = type;
         this.text = text;
         // Bit 16 clear means the input had no choices, so the field falls back to null rather
         // than to whatever value was passed in.
         if ((seenFields & 16) == 0) {
            this.choices = null;
         } else {
            this.choices = choices;
         }

         if ((seenFields & 32) == 0) {
            this.answer = null;
         } else {
            this.answer = answer;
         }
      }
   }

   public final SurveyQuestion toSurveyResponse(long surveyId) {
      Map choices = this.choices;
      Map choicesCopy;
      if (choices != null) {
         // The SurveyQuestion gets its own HashMap, so later changes to it do not reach this
         // instance's map. A null source map stays null instead of becoming empty.
         choicesCopy = new HashMap();

         for (Map.Entry entry : (Set<Map.Entry>)choices.entrySet()) {
            choicesCopy.put(entry.getKey(), entry.getValue());
         }
      } else {
         choicesCopy = null;
      }

      ApiBotSurveyAnswer answer = this.answer;
      String answerText;
      if (answer != null) {
         answerText = answer.answer;
      } else {
         answerText = null;
      }

      // surveyId comes from the caller because this class does not hold it. A missing answer
      // object yields a null answer text.
      return new SurveyQuestion(this.id, surveyId, this.order, this.type, this.text, choicesCopy, answerText, false);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiBotSurveyQuestion)) {
         return false;
      } else {
         ApiBotSurveyQuestion question = (ApiBotSurveyQuestion)other;
         if (this.id != question.id) {
            return false;
         } else if (this.order != question.order) {
            return false;
         } else if (this.type != question.type) {
            return false;
         } else if (!Objects3.areEqual(this.text, question.text)) {
            return false;
         } else if (!Objects3.areEqual(this.choices, question.choices)) {
            return false;
         } else {
            return Objects3.areEqual(this.answer, question.answer);
         }
      }
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      // The usual 31-multiplier hash. The long id is folded to an int with id ^ (id >>> 32). text
      // goes through hashString, and null choices or answer contribute 0.
      int result = ((int)(id ^ id >>> 32) * 31 + this.order) * 31;
      result = ReflectionUtils.hashString((this.type.hashCode() + result) * 31, 31, this.text);
      Map choices = this.choices;
      result = (result + (choices == null ? 0 : choices.hashCode())) * 31;
      ApiBotSurveyAnswer answer = this.answer;
      return result + (answer != null ? answer.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApiBotSurveyQuestion(id=");
      builder.append(this.id);
      builder.append(", order=");
      builder.append(this.order);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", choices=");
      builder.append(this.choices);
      builder.append(", answer=");
      builder.append(this.answer);
      builder.append(")");
      return builder.toString();
   }
}
