package unnamed;

/**
 * Serializes ApiUserCode as an inline value, so the encoded form is its bare string and not an
 * object with a value field.
 */
public final class ApiUserCodeSerializer implements ObjectSerializer {
   public static final ApiUserCodeSerializer INSTANCE = new ApiUserCodeSerializer();
   private static final SchemaNode descriptor;

   static {
      GeneratedSerialDescriptor serialDescriptor = new SerialDescriptorBuilder("com.garvivel.messenger.model.messages.ApiUserCode", INSTANCE);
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
   public final SchemaNode getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(final Decoder2 decoder2) {
      final String value = decoder2.decodeInline(descriptor).decodeString();
      return new ApiUserCode(value);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object o) {
      final String value = ((ApiUserCode)o).value;
      final Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // A null inline encoder means nothing is written for this value.
      if (inlineEncoder == null) {
         return;
      }
      inlineEncoder.encodeString(value);
   }
}
