/*
 * Adapts double[] to an array serializer base by supplying the size, the per-element read,
 * conversion to a builder, an empty instance and the per-element write. Reading goes through an
 * ip4 built by l around an existing array. k decodes one double at index ctx and passes it to the
 * builder's e. Writing emits elements in index order, each together with its index.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;

public final class DoubleArrayTypeAdapter extends ShortArraySerializerBase {
    /**
     * One shared instance, built on DoubleSerializer.INSTANCE for the element type.
     */
    public static final DoubleArrayTypeAdapter INSTANCE = new DoubleArrayTypeAdapter(DoubleSerializer.INSTANCE);

    @Override
    public int i(Object value) {
        double[] arr = (double[]) value;
        arr.getClass();
        int size = arr.length;
        return size;
    }

    @Override
    public void k(CompositeDecoder flatten, int ctx, Object dest) {
        ip4 state = (ip4) dest;
        state.getClass();
        double u = flatten.j(b, ctx);
        state.e(u);
    }

    @Override
    public Object l(Object value) {
        double[] arr = (double[]) value;
        arr.getClass();
        return new ip4(arr);
    }

    @Override
    public Object o() {
        // A new empty array of length 0 each time this is called.
        return new double[0];
    }

    @Override
    public void p(CompositeEncoder encoder, Object value, int limit) {
        double[] arr = (double[]) value;
        encoder.getClass();
        arr.getClass();
        int i = 0;
        // limit must not exceed arr.length, or an ArrayIndexOutOfBoundsException is thrown. A
        // limit of 0 writes nothing.
        for (i = 0; i < limit; i = i + 1) {
            double val = arr[i];
            encoder.e(b, i, val);
        }
    }

    public DoubleArrayTypeAdapter(KSerializer serializer) {
        super(serializer);
    }
}
