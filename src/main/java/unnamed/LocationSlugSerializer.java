/*
 * kotlinx.serialization serializer for an inline value class that wraps one string slug. The
 * descriptor is built once with a single element, and both directions go through encodeInline or
 * decodeInline using it. Decoding builds a BodySlot from the string, while encoding reads the
 * string from a HandAttachment, so serialize expects a HandAttachment.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocationSlugSerializer implements GeneratedSerializer {
   public static final LocationSlugSerializer INSTANCE = new LocationSlugSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new ValueClassDescriptor("com.garvivel.messenger.xavatar.model.LocationSlug", INSTANCE);
      // false marks the value element as required rather than optional.
      generated.addElement("value", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The only child serializer is the string serializer, matching the single value element.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded string must not be null. getClass throws before a BodySlot is built.
      String value = decoder.decodeInline(descriptor).decodeString();
      value.getClass();
      return new BodySlot(value);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so this returns the shared empty array.
      return SerializerUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String slug = ((HandAttachment)value).value;
      // A null slug throws here, before anything is written.
      slug.getClass();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline returns null, nothing is written and the method simply returns.
      if(inlineEncoder != null) {
         inlineEncoder.encodeString(slug);
      }
   }
}
