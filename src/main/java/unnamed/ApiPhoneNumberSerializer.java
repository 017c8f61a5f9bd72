/*
 * Maps Text3 to and from one plain string for kotlinx.serialization, exposed as a singleton with a
 * STRING-kind descriptor. Decoding wraps the decoded string unchanged, and encoding writes
 * Text3.value unchanged.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ApiPhoneNumberSerializer implements KSerializer {
    public static final ApiPhoneNumberSerializer INSTANCE = new ApiPhoneNumberSerializer();
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.garvivel.messenger.ApiPhoneNumber", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        String value = decoder.decodeString();
        // getClass() is a null check: a null string throws NullPointerException before any Text3
        // is built.
        value.getClass();
        return new Text3(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = ((Text3) obj).value;
        value.getClass();
        encoder.encodeString(value);
    }
}
