package unnamed;

/**
 * Serializer for boxed doubles, described under the name "kotlin.Double"; encoding unboxes through
 * Number, decoding delegates to the decoder.
 */
public final class DoubleSerializer implements c27 {
    public static final DoubleSerializer INSTANCE;
    public static final d3a descriptor;

    static {
        DoubleSerializer instance = new DoubleSerializer();
        INSTANCE = instance;
        descriptor = new d3a("kotlin.Double", b3a.f);
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object value) {
        encoder.i(((Number) value).doubleValue());
    }

    @Override
    public final Object b(z84 decoder) {
        return decoder.E();
    }
}
