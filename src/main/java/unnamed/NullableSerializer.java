/*
 * Wraps another KSerializer so values may be null: non-null values are read and written through
 * the delegate, and null takes a separate path on the decoder and encoder. Equality and hashing
 * depend only on the delegate, so two wrappers of equal delegates are interchangeable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class NullableSerializer implements KSerializer {
    public final KSerializer delegate;
    public final wfb nullableDescriptor;

    public NullableSerializer(KSerializer delegate) {
        // getClass() throws NullPointerException for a null delegate before any field is set; the
        // wrapped descriptor is built once here and returned by d().
        delegate.getClass();
        this.delegate = delegate;
        this.nullableDescriptor = new wfb(delegate.d());
    }

    @Override
    public final Object b(Decoder decoder) {
        // When x() reports false the delegate is never called and null is returned.
        return decoder.x() ? decoder.h(this.delegate) : null;
    }

    @Override
    public final SerialDescriptor d() {
        return this.nullableDescriptor;
    }

    @Override
    public final void e(Encoder encoder, Object data) {
        if (data != null) {
            encoder.h(this.delegate, data);
        } else {
            // Null never reaches the delegate; it is written only through g().
            encoder.g();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NullableSerializer.class != other.getClass()) {
            return false;
        }
        NullableSerializer otherSerializer = (NullableSerializer) other;
        return Objects3.areEqual(this.delegate, otherSerializer.delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
