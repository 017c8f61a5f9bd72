/*
 * Serializer for UIntArray values built on PrimitiveArraySerializer. It reads sizes and elements
 * from the wrapped int[] storage and writes each element as an inline element holding an int.
 * Decoding appends each int to an IntArrayBuilder that is seeded from an existing array.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntSerializers.INSTANCE);

    public IntArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] iArr = ((UIntArray) obj).storage;
        return iArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder input, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        builder.add(input.decodeInlineElement(descriptor, i).decodeInt());
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((UIntArray) obj).storage;
        return new IntArrayBuilder(iArr);
    }

    @Override
    public final Object empty() {
        return new UIntArray(new int[0]);
    }

    @Override
    public final void writeContent(CompositeEncoder output, Object obj, int i) {
        int[] iArr = ((UIntArray) obj).storage;
        output.getClass();
        // Only the first i elements are written; the count is supplied by the caller rather than
        // taken from the array length.
        for (int i3 = 0; i3 < i; i3++) {
            output.encodeInlineElement(descriptor, i3).encodeInt(iArr[i3]);
        }
    }
}
