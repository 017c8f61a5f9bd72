/*
 * Serializes UnsignedLong values as an inline primitive long named "kotlin.ULong". serialize
 * writes the wrapped long as is, and deserialize reads a long and wraps it. Values above
 * Long.MAX_VALUE therefore travel as negative longs and round-trip unchanged.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final SerialDescriptor descriptor = DescriptorFactory.createPrimitive(PrimitiveKinds.LONG, "kotlin.ULong");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UnsignedLong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(descriptor).encodeLong(((UnsignedLong) value).value);
    }
}
