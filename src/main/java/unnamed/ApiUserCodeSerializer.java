/*
 * Serializes a user code as an inline value, so it is written and read as a bare string rather
 * than as an object with a field. The single descriptor built at class load is used by both the
 * inline encoder and the inline decoder. The one child serializer is the string serializer for its
 * one element.
 */
package unnamed;

import kotlinx.serialization.internal.InlineClassDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiUserCodeSerializer implements GeneratedSerializer {
   public static final ApiUserCodeSerializer INSTANCE = new ApiUserCodeSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned on the line above this block, so the descriptor gets a non-null
      // serializer. Its single element "value" is not optional.
      InlineClassDescriptor serialDescriptor = new InlineClassDescriptor("com.garvivel.messenger.model.messages.ApiUserCode", INSTANCE);
      serialDescriptor.addElement("value", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return EmptyArrays.SERIALIZERS;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder2) {
      // Decoding unwraps the inline value; for example, an encoded string "abc" becomes a UserCode
      // whose value is "abc".
      final String value = decoder2.decodeInline(descriptor).decodeString();
      return new UserCode(value);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      final String value = ((UserCode)o).value;
      final Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When the encoder returns no inline encoder, the method returns without writing the value.
      if (inlineEncoder == null) {
         return;
      }
      inlineEncoder.encodeString(value);
   }
}
