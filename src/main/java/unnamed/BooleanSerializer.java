/*
 * kotlinx.serialization KSerializer for Boolean values. serialize unboxes the object and calls
 * encodeBoolean, and deserialize boxes the result of decodeBoolean. Both share one static
 * primitive descriptor of kind BOOLEAN.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder valueEncoder, Object obj) {
        // The value must be a non-null Boolean; anything else fails the cast or the unboxing with
        // an exception.
        valueEncoder.encodeBoolean(((Boolean) obj).booleanValue());
    }
}
