/*
 * Serializes UserInput under the serial name "free" as two required strings, kind and value.
 * deserialize collects them in any order, records which ones were seen in a bit mask, and builds
 * UserInput from the mask and both strings. serialize always writes both in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FreeSerializer implements KSerializer2 {
   public static final FreeSerializer INSTANCE = new FreeSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element order gives kind index 0 and value index 1, and both branches below depend on
      // this.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("free", INSTANCE, 2);
      generated.addElement("kind", false);
      generated.addElement("value", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] getInnerElements() {
      return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = FreeSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int readMore = 1;
      // bit mask of the elements that were read
      int seen = 0;
      String kind = null;
      String value = null;

      while (readMore != 0) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 means the decoder has no more elements.
         if (index != -1) {
            int mask;
            if (index != 0) {
               // Any index other than 0 or 1 is logged, and null is returned without calling
               // endStructure.
               if (index != 1) {
                  Logger3.unknownIndex(index);
                  return null;
               }

               value = composite.decodeStringElement(descriptor, 1);
               mask = seen | 2;
            } else {
               kind = composite.decodeStringElement(descriptor, 0);
               mask = seen | 1;
            }

            seen = mask;
         } else {
            readMore = 0;
         }
      }

      composite.endStructure(descriptor);
      // Example: input holding only kind gives seen = 1 and passes a null value.
      return new UserInput(seen, kind, value);
   }

   @Override
   public final KSerializer[] getOuterElements() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One string serializer for each element, in descriptor index order.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserInput input = (UserInput)value;
      SerialDescriptor descriptor = FreeSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // There is no default to skip, so both strings are written on every call.
      composite.encodeStringElement(descriptor, 0, input.kind);
      composite.encodeStringElement(descriptor, 1, input.value);
      composite.endStructure(descriptor);
   }
}
