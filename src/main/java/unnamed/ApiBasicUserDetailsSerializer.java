/*
 * Reads and writes ApiBasicUserDetails. deserialize loops over element indices until the decoder
 * signals the end, keeps each value in a local, sets its bit in the seen mask and passes mask and
 * values to the ApiBasicUserDetails constructor. serialize always writes the code and gender and
 * writes the names and xavatar only when set or when the format asks for defaults. The code
 * crosses the wire wrapped in UserCode through ApiUserCodeSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ApiBasicUserDetails: the user's code (under "username") and gender are required,
 * the names and the xavatar optional. The element order fixes the bits of the seen mask that the
 * constructor checks: 1 username, 2 first_name, 4 last_name, 8 gender, 16 xavatar.
 */
public final class ApiBasicUserDetailsSerializer implements KSerializer2 {
    /**
     * Created before the static block runs, so the descriptor receives a non-null serializer.
     */
    public static final ApiBasicUserDetailsSerializer INSTANCE = new ApiBasicUserDetailsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiBasicUserDetails", INSTANCE, 5);
        // false marks username and gender as required; the other three are optional.
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", true);
        serialDescriptor.addElement("last_name", true);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("xavatar", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // No type parameters, so the list is empty.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor's indices; only the optional elements are wrapped as
        // nullable, and both names share one StringSerializer.
        return new KSerializer[]{ApiUserCodeSerializer.INSTANCE, SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerRegistry7.INSTANCE, SerializerHelpers.nullable(ByteArraySerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String userCode = null;
        String firstName = null;
        String lastName = null;
        ApiUserCodeValue gender = null;
        byte[] avatar = null;
        // Bits are set as elements arrive, in any order the input gives them.
        int seen = 0;
        while (true) {
            // -1 is the decoder's end-of-structure signal.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    // The code is wrapped only to hand the previous value to the decoder.
                    UserCode code = (UserCode) input.decodeSerializableElement(desc, 0, ApiUserCodeSerializer.INSTANCE, userCode != null ? new UserCode(userCode) : null);
                    // A null result leaves the code unset, which the constructor's mask check sees
                    // through the missing bit only if the element never arrived.
                    userCode = code != null ? code.value : null;
                    seen |= 1;
                    break;
                }
                case 1:
                    firstName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
                    seen |= 2;
                    break;
                case 2:
                    lastName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
                    seen |= 4;
                    break;
                case 3:
                    // Decoded as non-nullable because gender is a required element.
                    gender = (ApiUserCodeValue) input.decodeSerializableElement(desc, 3, SerializerRegistry7.INSTANCE, gender);
                    seen |= 8;
                    break;
                case 4:
                    avatar = (byte[]) input.decodeNullableSerializableElement(desc, 4, ByteArraySerializer.INSTANCE, avatar);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to Logger3.throwUnknownIndex.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Example: input with only username and gender gives seen = 1 | 8 = 9, with both names and
        // the xavatar left null.
        return new ApiBasicUserDetails(seen, userCode, firstName, lastName, gender, avatar);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiBasicUserDetails details = (ApiBasicUserDetails) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Written unconditionally since it is required; the raw code is wrapped again in UserCode
        // for its serializer.
        output.encodeSerializableElement(desc, 0, ApiUserCodeSerializer.INSTANCE, new UserCode(details.userCode));
        if (output.shouldEncodeElementDefault(desc, 1) || details.firstName != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, details.firstName);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || details.lastName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, details.lastName);
        }
        // Gender is written unconditionally, as a required element.
        output.encodeSerializableElement(desc, 3, SerializerRegistry7.INSTANCE, details.gender);
        if (output.shouldEncodeElementDefault(desc, 4) || details.avatar != null) {
            output.encodeNullableSerializableElement(desc, 4, ByteArraySerializer.INSTANCE, details.avatar);
        }
        output.endStructure(desc);
    }
}
