/*
 * A singleton kotlinx serializer builds one inline descriptor when the class loads and uses it
 * both ways. serialize asks the encoder for an inline encoder and writes the wrapped string.
 * deserialize asks the decoder for an inline decoder and wraps the string it reads in a new
 * Username.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes Username as an inline value, so the encoded form is its bare string and not an
 * object with a value field.
 */
public final class UsernameSerializer implements GeneratedSerializer {
    public static final UsernameSerializer INSTANCE = new UsernameSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE is already set when it is passed
        // here.
        InlineClassDescriptor serialDescriptor = new InlineClassDescriptor("com.garvivel.messenger.model.messages.Username", INSTANCE);
        // This is the single wrapped element; false marks it as not optional.
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer, for the string element declared in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new Username(decoder.decodeInline(descriptor).decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder means nothing is written for this value.
        if (inlineEncoder != null) {
            // The cast throws ClassCastException when the value is not a Username.
            inlineEncoder.encodeString(((Username) value).value);
        }
    }
}
