package unnamed;

/**
 * Writes a HandAttachment as a single inline string, for example "x" rather than an object.
 */
public final class LocationSlugSerializer implements ObjectSerializer {
   public static final LocationSlugSerializer INSTANCE = new LocationSlugSerializer();
   private static final SchemaNode descriptor;

   static {
      GeneratedDescriptor generated = new ValueClassDescriptor("com.garvivel.messenger.xavatar.model.LocationSlug", INSTANCE);
      generated.addElement("value", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return SerializerUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Object deserialize(Decoder2 decoder) {
      // The decoded string must not be null. getClass throws before a HandAttachment is built.
      String value = decoder.decodeInline(descriptor).decodeString();
      value.getClass();
      return new HandAttachment(value);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final SchemaNode descriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String slug = ((HandAttachment)value).value;
      slug.getClass();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // A null inline encoder means the value is skipped and nothing is written.
      if(inlineEncoder != null) {
         inlineEncoder.encodeString(slug);
      }
   }
}
