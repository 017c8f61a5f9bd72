/*
 * Converts a RegisterResponse to and from a three-element structure: user, device and auth_token
 * at indexes 0, 1 and 2. The static block builds the descriptor that both directions share.
 * serialize writes all three elements in index order. deserialize accepts them in any order and
 * records which ones arrived in a bit mask that it passes to the RegisterResponse constructor.
 * Nested values go through the account and device serializers, and the token is a plain string.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegisterResponseSerializer implements KSerializer2 {
    public static final RegisterResponseSerializer INSTANCE = new RegisterResponseSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE is set and passes INSTANCE to the
     * descriptor, so INSTANCE must stay declared above that block.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Loop flag that drops to 0 once decodeElementIndex returns -1, which marks the end of the
        // structure.
        int reading = 1;
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        // Bit mask of the fields that were decoded.
        int seen = 0;
        CallerIdentity user = null;
        DeviceInfo device = null;
        String authToken = null;
        while (reading != 0) {
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            authToken = structure.decodeStringElement(desc, 2);
                            // The mask uses bit 1 for user, 2 for device and 4 for auth_token.
                            // Example: a payload with only user and auth_token gives seen = 5.
                            seen |= 4;
                        } else {
                            // Any index other than 0, 1 or 2 is passed to throwUnknownField.
                            Logger3.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        // The earlier device value is passed back in, so a repeated element is
                        // decoded with the previous one as its old value.
                        device = (DeviceInfo) structure.decodeSerializableElement(desc, 1, DeviceInfoSerializer.INSTANCE, device);
                        seen |= 2;
                    }
                } else {
                    user = (CallerIdentity) structure.decodeSerializableElement(desc, 0, ApiAccountSerializer.instance, user);
                    seen |= 1;
                }
            } else {
                reading = 0;
            }
        }
        structure.endStructure(desc);
        // Elements that never arrived are passed as null, and their bits in seen stay clear.
        return new RegisterResponse(seen, user, device, authToken);
    }

    @Override
    public KSerializer[] getOuterElements() {
        // The serializer order matches element indexes 0, 1 and 2.
        return new KSerializer[]{ApiAccountSerializer.instance, DeviceInfoSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RegisterResponse response = (RegisterResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeSerializableElement(desc, 0, ApiAccountSerializer.instance, response.user);
        structure.encodeSerializableElement(desc, 1, DeviceInfoSerializer.INSTANCE, response.device);
        // All three elements are written every time; none is skipped as a default.
        structure.encodeStringElement(desc, 2, response.authToken);
        structure.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor node = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.onboarding.RegisterResponse", INSTANCE, 3);
        // The false argument marks each element as not optional.
        node.addElement("user", false);
        node.addElement("device", false);
        node.addElement("auth_token", false);
        descriptor = node;
    }
}
