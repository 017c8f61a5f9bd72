/*
 * Serialization adapter for long arrays. Encoding writes each of the first size values as an
 * indexed long element. Decoding appends each element read to a LongArrayBuilder, which toBuilder
 * seeds from an existing array. The shared instance uses LongElementSerializer for the elements.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveArrayAdapter {
    public static final LongArrayAdapter INSTANCE;

    @Override
    public final Object empty() {
        // Returns a new zero-length array on each call.
        return new long[0];
    }

    @Override
    public final int arraySize(Object array) {
        long[] values = (long[])array;
        values.getClass();
        return values.length;
    }

    @Override
    public final Object toBuilder(Object toBuilder) {
        long[] values = (long[])toBuilder;
        values.getClass();
        return new LongArrayBuilder(values);
    }

    @Override
    public final void writeContent(CompositeWriter encoder, Object value, int size) {
        long[] values = (long[])value;
        values.getClass();

        // Writes only the first size values, so size must not exceed the array length or the loop
        // throws ArrayIndexOutOfBoundsException.
        for(int index = 0; index < size; ++index) {
            encoder.encodeLongElement(descriptor, index, values[index]);
        }

    }

    @Override
    public final void readElement(CompositeReader decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder)builder;
        longBuilder.getClass();
        longBuilder.append(decoder.decodeLongElement(descriptor, index));
    }

    public LongArrayAdapter(ElementSerializer valueSerializer) {
        super(valueSerializer);
    }

    static {
        INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);
    }
}
