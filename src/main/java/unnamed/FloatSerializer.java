/*
 * Encodes and decodes Float values through kotlinx.serialization, using one shared instance and a
 * primitive descriptor named kotlin.Float of kind FLOAT.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder checksumData, Object obj) {
        // Any Number is accepted and narrowed, e.g. a Double 2.5 becomes 2.5f; a non-Number throws
        // ClassCastException.
        float floatValue = ((Number) obj).floatValue();
        checksumData.encodeFloat(floatValue);
    }
}
