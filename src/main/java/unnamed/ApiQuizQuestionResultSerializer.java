/*
 * Reads and writes ApiQuizQuestionResult values for kotlinx.serialization, using one descriptor
 * with seven named elements. The static initializer builds that descriptor once, and every call
 * shares it. deserialize walks the element indices the decoder reports and records each field it
 * sees as a bit in a mask. It then passes that mask along with the values to the model's
 * constructor. serialize writes the five required elements in index order, and writes the two
 * optional ones only when they are non-null or the format asks for defaults; both directions take
 * the set serializers at indices 1 and 4 from the model's lazily resolved childSerializers array.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.Lazy;

public final class ApiQuizQuestionResultSerializer implements GeneratedSerializer {
   /**
    * The one shared instance; the descriptor built below is handed this same object as its
    * serializer.
    */
   public static final ApiQuizQuestionResultSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ApiQuizQuestionResultSerializer serializer = new ApiQuizQuestionResultSerializer();
      INSTANCE = serializer;
      // The count of 7 has to match the addElement calls below. The order of those calls fixes
      // each name's index, and the switch in deserialize and the write order in serialize both
      // rely on those indices.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.quiz.model.ApiQuizQuestionResult", serializer, 7);
      generatedDescriptor.addElement("question", false);
      generatedDescriptor.addElement("answers", false);
      generatedDescriptor.addElement("is_correct", false);
      generatedDescriptor.addElement("date_answer", false);
      generatedDescriptor.addElement("correct_answers", false);
      // Passing true marks explanation (index 5) and quizz_result (index 6) as optional, so an
      // input may leave them out. The five elements before them are marked required.
      generatedDescriptor.addElement("explanation", true);
      generatedDescriptor.addElement("quizz_result", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The model has no type parameters, so there are no parameter serializers to report.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ApiQuizQuestionResultSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ApiQuizQuestionResult.childSerializers;
      // These locals hold defaults until their element is read. An element that never appears
      // keeps 0, false or null here, and its mask bit stays clear.
      long question = 0L;
      long answerDate = 0L;
      int decoding = 1;
      MutableLongSet solution = null;
      ApiQuizResult quizResult = null;
      String explanation = null;
      // Bit i is set once element i has been read. For example, an input with only the five
      // required elements gives 1|2|4|8|16 = 31, leaving 32 and 64 clear for the constructor to
      // see.
      int mask = 0;
      MutableLongSet answers = null;
      boolean isCorrect = false;
      // The loop ends only when decodeElementIndex returns -1. The decoder may deliver elements in
      // any order, and each one is handled by its index.
      while (decoding != 0) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = 0;
               continue;
            case 0:
               question = input.decodeLongElement(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               // The value read so far is passed as the previous value, so a repeated answers
               // element is decoded with the earlier set available to the serializer.
               answers = (MutableLongSet) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), answers);
               mask |= 2;
               continue;
            case 2:
               isCorrect = input.decodeBooleanElement(descriptor, 2);
               mask |= 4;
               continue;
            case 3:
               // TimestampSerializer yields a boxed number, which is unboxed into the long field.
               // The current answerDate is passed in as the previous value.
               answerDate = ((Number) input.decodeSerializableElement(descriptor, 3, TimestampSerializer.INSTANCE, answerDate)).longValue();
               mask |= 8;
               continue;
            case 4:
               solution = (MutableLongSet) input.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), solution);
               mask |= 16;
               continue;
            case 5:
               explanation = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, explanation);
               mask |= 32;
               continue;
            case 6:
               quizResult = (ApiQuizResult) input.decodeNullableSerializableElement(descriptor, 6, ApiQuizResultSerializer.INSTANCE, quizResult);
               mask |= 64;
               continue;
            // Any index outside 0 to 6 is sent to SerializationErrors.unknownField. The null
            // return is reached only if that call returns normally.
            default:
               SerializationErrors.unknownField(index);
               return null;
         }
      }
      // The structure is closed before the object is built, so the decoder can check that the
      // input is complete.
      input.endStructure(descriptor);
      return new ApiQuizQuestionResult(mask, question, answers, isCorrect, answerDate, solution, explanation, quizResult);
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = ApiQuizQuestionResult.childSerializers;
      // The array order must follow descriptor indices 0 to 6. The two optional elements are
      // wrapped with getNullable, matching their nullable fields.
      return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), BooleanSerializer.INSTANCE, TimestampSerializer.INSTANCE, (KSerializer) childSerializers[4].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiQuizResultSerializer.INSTANCE)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ApiQuizQuestionResult result = (ApiQuizQuestionResult) value;
      // Throws NullPointerException when value is null, before any output is started.
      result.getClass();
      SerialDescriptor descriptor = ApiQuizQuestionResultSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = ApiQuizQuestionResult.childSerializers;
      long question = result.question;
      ApiQuizResult quizResult = result.quizResult;
      String explanation = result.explanation;
      output.encodeLongElement(descriptor, 0, question);
      output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), result.answers);
      output.encodeBooleanElement(descriptor, 2, result.isCorrect);
      // answerDate is boxed here so TimestampSerializer can write it.
      output.encodeSerializableElement(descriptor, 3, TimestampSerializer.INSTANCE, result.answerDate);
      output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), result.solution);
      // A null explanation is left out of the output unless the format asks for defaults to be
      // encoded. The same rule is applied to quizResult below.
      if (output.shouldEncodeElementDefault(descriptor, 5) || explanation != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, explanation);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || quizResult != null) {
         output.encodeNullableSerializableElement(descriptor, 6, ApiQuizResultSerializer.INSTANCE, quizResult);
      }

      output.endStructure(descriptor);
   }
}
