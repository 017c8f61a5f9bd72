/*
 * Singleton kotlinx serializer for Double values. Its descriptor, named "kotlin.Double" with kind
 * b3a.f, is built once in the static initializer and returned from d(). Encoding hands the unboxed
 * double to encoder.i, and decoding returns whatever decoder.E() yields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE;
    public static final d3a descriptor;

    static {
        DoubleSerializer instance = new DoubleSerializer();
        INSTANCE = instance;
        descriptor = new d3a("kotlin.Double", b3a.f);
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void e(Encoder encoder, Object value) {
        // Any Number is accepted and converted through doubleValue, so Integer 3 is encoded as
        // 3.0. A null value throws NullPointerException and a non-Number value throws
        // ClassCastException.
        encoder.i(((Number) value).doubleValue());
    }

    @Override
    public final Object b(Decoder decoder) {
        return decoder.E();
    }
}
