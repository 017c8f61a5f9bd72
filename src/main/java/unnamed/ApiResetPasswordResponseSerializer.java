/*
 * Converts the reset-password response to and from the kotlinx.serialization structured format.
 * The format has two non-optional elements, "to" and "channel", and each is handed to its own
 * serializer. One shared instance and one descriptor, built once in the static block, serve every
 * call. Deserialization records in a bit mask which elements arrived and passes that mask to the
 * response constructor. Serialization writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiResetPasswordResponseSerializer implements GeneratedSerializer {
    public static final ApiResetPasswordResponseSerializer instance = new ApiResetPasswordResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor's serial name and the order of the addElement calls fix the indices 0 and
        // 1 used in deserialize and serialize, so reordering them would shift those indices.
        PluginGeneratedSerialDescriptor rv = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.onboarding.ApiResetPassword.Response", instance, 2);
        rv.addElement("to", false);
        rv.addElement("channel", false);
        descriptor = rv;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiResetPasswordResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int more = 1;
        int bitMask = 0;
        ResetPasswordDestination to = null;
        ResetPasswordChannel channel = null;
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated element is decoded again with the previous value passed in as the old value.
        while (more != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        channel = (ResetPasswordChannel) composite.decodeSerializableElement(descriptor, 1, ResetPasswordChannelSerializer.INSTANCE, channel);
                        // Bit value 2 marks channel and bit value 1 marks to, so a message with
                        // both gives mask 3. An element that never arrives stays null here, and
                        // its bit stays clear for the constructor.
                        bitMask |= 2;
                        continue;
                    }
                    // Any index other than 0, 1 or -1 goes to the unknown-field error, which comes
                    // before the null return.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                to = (ResetPasswordDestination) composite.decodeSerializableElement(descriptor, 0, ResetPasswordDestinationSerializer.INSTANCE, to);
                bitMask |= 1;
                continue;
            }
            more = 0;
        }
        composite.endStructure(descriptor);
        return new ApiResetPasswordResponse(bitMask, to, channel);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { ResetPasswordDestinationSerializer.INSTANCE, ResetPasswordChannelSerializer.INSTANCE };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ApiResetPasswordResponse typed = (ApiResetPasswordResponse) o;
        // A null value fails here with NullPointerException before any structure is opened.
        typed.getClass();
        SerialDescriptor descriptor = ApiResetPasswordResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ResetPasswordDestinationSerializer.INSTANCE, typed.to);
        composite.encodeSerializableElement(descriptor, 1, ResetPasswordChannelSerializer.INSTANCE, typed.channel);
        composite.endStructure(descriptor);
    }
}
