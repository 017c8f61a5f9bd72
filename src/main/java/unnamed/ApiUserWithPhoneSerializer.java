/*
 * Turns an ApiUserWithPhone into a kotlinx.serialization format and back, using one descriptor of
 * six indexed elements. deserialize gathers the elements the decoder reports into locals, sets one
 * mask bit per element, and passes the mask and values to ApiUserWithPhone's constructor.
 * serialize writes all six elements in index order. The username travels wrapped in a UserCode
 * through ApiUserCodeSerializer and is held as a plain String in the object. Gender goes through
 * SerializerRegistry7 and the profile through ApiPublicProfileSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;

/**
 * Serializer for the user a phone-book match answers with (ApiUserWithPhone): ApiUser's uuid,
 * username, first name, gender and profile under the same names and serializers, and the matched
 * phone number. All six fields are required.
 */
public final class ApiUserWithPhoneSerializer implements KSerializer2 {
    public static final ApiUserWithPhoneSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built, so the descriptor names this serializer
        // as its owner.
        ApiUserWithPhoneSerializer serializer = new ApiUserWithPhoneSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiUserWithPhone", serializer, 6);
        // The addElement order fixes indices 0 to 5, which the switch, getOuterElements and
        // serialize all share; all three must change together.
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("profile", false);
        serialDescriptor.addElement("phone", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Elements missing from the input stay null, and seenFields tells the constructor which
        // elements were read.
        Uuid uuid = null;
        String username = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        ApiProfile profile = null;
        String phone = null;
        boolean reading = true;
        // Each read field sets one bit; the constructor fails unless all six are set.
        int seenFields = 0;
        while (reading) {
            // Elements may arrive in any order; each case fills only its own local and its own
            // bit.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = (Uuid) compositeDecoder.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, uuid);
                    seenFields |= 1;
                    break;
                case 1:
                    // The username read so far is wrapped in a UserCode to serve as the previous
                    // value. It is null if username has not been read yet.
                    UserCode userCode = (UserCode) compositeDecoder.decodeSerializableElement(descriptor2, 1,
                            ApiUserCodeSerializer.INSTANCE, username != null ? new UserCode(username) : null);
                    // The decoded UserCode is unwrapped to its String. A null result leaves
                    // username null, but bit 2 is still set.
                    username = userCode != null ? userCode.value : null;
                    seenFields |= 2;
                    break;
                case 2:
                    // first_name is read as a plain string, without a serializer or a previous
                    // value.
                    firstName = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    // gender is read through SerializerRegistry7 as an ApiUserCodeValue.
                    gender = (ApiUserCodeValue) compositeDecoder.decodeSerializableElement(descriptor2, 3, SerializerRegistry7.INSTANCE, gender);
                    seenFields |= 8;
                    break;
                case 4:
                    profile = (ApiProfile) compositeDecoder.decodeSerializableElement(descriptor2, 4, ApiPublicProfileSerializer.INSTANCE, profile);
                    seenFields |= 16;
                    break;
                case 5:
                    phone = compositeDecoder.decodeStringElement(descriptor2, 5);
                    seenFields |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported and decoding yields null, as in ApiUserSerializer.
                    Logger3.e(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // For example, a match with all six keys ends with seenFields 1|2|4|8|16|32 = 63.
        return new ApiUserWithPhone(seenFields, uuid, username, firstName, gender, profile, phone);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // This array follows the descriptor's order, and none of the entries is nullable.
        return new KSerializer[] {
                UuidSerializer.INSTANCE,
                ApiUserCodeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                SerializerRegistry7.INSTANCE,
                ApiPublicProfileSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than an ApiUserWithPhone fails this cast with a ClassCastException.
        ApiUserWithPhone user = (ApiUserWithPhone) obj;
        // getClass dereferences user, so a null value fails here with a NullPointerException
        // before the structure is begun.
        user.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, user.uuid);
        // userCode is wrapped in a new UserCode because ApiUserCodeSerializer writes that type,
        // mirroring the unwrapping in deserialize.
        compositeEncoder.encodeSerializableElement(descriptor2, 1, ApiUserCodeSerializer.INSTANCE, new UserCode(user.userCode));
        compositeEncoder.encodeStringElement(descriptor2, 2, user.firstName);
        compositeEncoder.encodeSerializableElement(descriptor2, 3, SerializerRegistry7.INSTANCE, user.gender);
        compositeEncoder.encodeSerializableElement(descriptor2, 4, ApiPublicProfileSerializer.INSTANCE, user.profile);
        // phone is written as a plain string, like first_name.
        compositeEncoder.encodeStringElement(descriptor2, 5, user.phone);
        compositeEncoder.endStructure(descriptor2);
    }
}
