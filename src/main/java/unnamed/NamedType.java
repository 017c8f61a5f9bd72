package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer of a value the JSON holds as a nullable string, under the serial name given: the
 * subclass turns the value into its text (null is written as JSON null) and the text, or null,
 * back into a value.
 */
public abstract class NamedType implements KSerializer {
    private final SerialDescriptor descriptor;

    public NamedType(String name) {
        this.descriptor = SerialDescriptorsKt.getNullable(SerialDescriptorsKt.PrimitiveSerialDescriptor(name, PrimitiveKind.STRING.INSTANCE));
    }

    /** The value's text, or null to write JSON null. */
    public abstract String serialize(Object value);

    /** The value of the text read, null when the JSON held null. */
    public abstract Object deserialize(String text);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        String text = serialize(value);
        if (text == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(text);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text;
        if (decoder.decodeNotNullMark()) {
            text = decoder.decodeString();
        } else {
            decoder.decodeNull();
            text = null;
        }
        return deserialize(text);
    }
}
