/*
 * Serializes boolean[] on top of the shared array serializer base, with BooleanSerializer for the
 * elements. Encoding writes elements by index up to a given size. Decoding appends each decoded
 * boolean to a BooleanArrayList, the growable builder that toBuilder makes from an existing array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        // A null array throws NullPointerException here rather than returning a size.
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        BooleanArrayList builder = (BooleanArrayList) obj;
        builder.getClass();
        // The index only tells the decoder which element to read; the value is appended, so
        // elements are stored in decode order.
        builder.add(compositeDecoder.decodeBooleanElement(descriptor, index));
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        array.getClass();
        return new BooleanArrayList(array);
    }

    @Override
    public final Object empty() {
        // A new zero-length array is returned on each call.
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        compositeEncoder.getClass();
        array.getClass();
        // Writes the first size elements. A size larger than the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeBooleanElement(descriptor, index, array[index]);
        }
    }

    public BooleanArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
