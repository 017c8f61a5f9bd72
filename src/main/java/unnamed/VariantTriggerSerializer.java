/*
 * A kotlinx.serialization serializer that writes VariantTrigger as an inline value, that is, as
 * the bare string in its value field, and reads a string back into a new VariantTrigger. One
 * INSTANCE shares one InlineDescriptor with a single non-optional element named value.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;

public final class VariantTriggerSerializer implements KSerializer2 {
   /**
    * Declared before the static block, so INSTANCE already exists when it is passed to
    * InlineDescriptor; moving it below would pass null.
    */
   public static final VariantTriggerSerializer INSTANCE = new VariantTriggerSerializer();
   private static final SerialDescriptor descriptor;

   static {
      InlineDescriptor inlineDescriptor = new InlineDescriptor("com.garvivel.messenger.xavatar.model.VariantTrigger", INSTANCE);
      inlineDescriptor.addElement("value", false);
      descriptor = inlineDescriptor;
   }

   @Override
   public final KSerializer[] getInnerElements() {
      return ConverterUtils.EMPTY;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      String value = decoder.decodeInline(descriptor).decodeString();
      value.getClass();
      return new VariantTrigger(value);
   }

   @Override
   public final KSerializer[] getOuterElements() {
      // The single child serializer is the string serializer for the wrapped value.
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String text = ((VariantTrigger)value).value;
      text.getClass();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // A null inline encoder means nothing is written for this value.
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(text);
      }

   }
}
