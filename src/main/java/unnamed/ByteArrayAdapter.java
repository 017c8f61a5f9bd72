/*
 * Adapts unsigned-byte array values, which wrap a byte[] storage, to a generic primitive-array
 * serializer. It reports the size, makes an empty value, wraps a value in a builder, decodes one
 * element at a time into the builder and encodes the leading elements. DEFAULT uses
 * UByteElementSerializer for the elements.
 */
package unnamed;

public final class ByteArrayAdapter extends PrimitiveArrayAdapter {
   public static final ByteArrayAdapter DEFAULT = new ByteArrayAdapter(UByteElementSerializer.INSTANCE);

   public ByteArrayAdapter(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int sizeOf(Object value) {
      return ((UByteArrayValue)value).storage.length;
   }

   @Override
   public final void readElement(ElementDecoder decoder, int index, Object builderArg) {
      UByteArrayBuilder builder = (UByteArrayBuilder)builderArg;
      // Each element is decoded as an inline element at its own index and appended, so the builder
      // grows in decode order.
      builder.append(decoder.decodeInlineElement(this.descriptor, index).decodeByte());
   }

   @Override
   public final Object toBuilder(Object value) {
      byte[] storage = ((UByteArrayValue)value).storage;
      return new UByteArrayBuilder(storage);
   }

   @Override
   public final Object newEmpty() {
      byte[] storage = new byte[0];
      return new UByteArrayValue(storage);
   }

   @Override
   public final void writeElements(ElementEncoder encoder, Object value, int size) {
      byte[] storage = ((UByteArrayValue)value).storage;

      for(int index = 0; index < size; ++index) {
         // Only indices below size are written; a size larger than the storage length would throw
         // ArrayIndexOutOfBoundsException.
         encoder.encodeInlineElement(this.descriptor, index).encodeByte(storage[index]);
      }

   }
}
