/*
 * Converts an ApiUser to and from a seven-element structure for kotlinx.serialization. The
 * elements are uuid, username, first_name, gender, date_birth, date_joined and profile. The static
 * block builds one shared INSTANCE and one descriptor. Both serialize and deserialize address
 * elements by position in that descriptor, so the order of the addElement calls must match the
 * indices used in the decode switch, the encode calls and getOuterElements. Decoding accepts
 * elements in whatever order the decoder reports them and records each one it reads as a bit in a
 * mask that travels into the ApiUser constructor.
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

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class ApiUserSerializer implements KSerializer2 {
    public static final ApiUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiUserSerializer apiUserSerializer = new ApiUserSerializer();
        INSTANCE = apiUserSerializer;
        // The element count passed here must equal the number of addElement calls that follow, or
        // indices 0 to 6 would not line up with the descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiUser", apiUserSerializer, 7);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("date_birth", false);
        // True marks date_joined as optional, and it is the only element flagged that way, so it
        // is the only one the encoder may leave out.
        serialDescriptor.addElement("date_joined", true);
        serialDescriptor.addElement("profile", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String firstName = null;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Uuid uuid = null;
        ApiUserCodeValue apiUserCodeValue = null;
        ApiProfile profile = null;
        String username = null;
        LocalDate dateBirth = null;
        // Starts at 0 because serialize treats 0 as the default it may skip, so an absent
        // date_joined decodes back to 0.
        long dateJoined = 0;
        boolean reading = true;
        // Bit i is set when element i is read. For example, a payload holding only uuid, username
        // and profile gives 1 | 2 | 64 = 67.
        int seenFields = 0;
        while (reading) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = (Uuid)
                            compositeDecoder.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, uuid);
                    seenFields |= 1;
                    break;
                case 1:
                    // The username is held as a plain String, so the previous value is wrapped in
                    // UserCode for the decoder and the result is unwrapped on the next line.
                    UserCode userCode = (UserCode)
                            compositeDecoder.decodeSerializableElement(
                                    descriptor2,
                                    1,
                                    ApiUserCodeSerializer.INSTANCE,
                                    username != null ? new UserCode(username) : null);
                    username = userCode != null ? userCode.value : null;
                    seenFields |= 2;
                    break;
                case 2:
                    firstName = compositeDecoder.decodeStringElement(descriptor2, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    apiUserCodeValue =
                            (ApiUserCodeValue)
                                    compositeDecoder.decodeSerializableElement(
                                            descriptor2, 3, SerializerRegistry7.INSTANCE, apiUserCodeValue);
                    seenFields |= 8;
                    break;
                case 4:
                    dateBirth = (LocalDate)
                            compositeDecoder.decodeSerializableElement(
                                    descriptor2, 4, LocalDateAdapter.INSTANCE, dateBirth);
                    seenFields |= 16;
                    break;
                case 5:
                    // The timestamp serializer works with boxed values: the current long is boxed
                    // as the previous value and the result is unboxed through Number.
                    dateJoined = ((Number)
                                    compositeDecoder.decodeSerializableElement(
                                            descriptor2, 5, TimestampSerializer.INSTANCE, Long.valueOf(dateJoined)))
                            .longValue();
                    seenFields |= 32;
                    break;
                case 6:
                    profile = (ApiProfile) compositeDecoder.decodeSerializableElement(descriptor2, 6, ApiPublicProfileSerializer.INSTANCE, profile);
                    seenFields |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 makes deserialize return null instead of an
                    // ApiUser.
                    Logger3.e(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The mask goes first so the ApiUser constructor can tell which elements were present,
        // such as whether date_joined was read.
        return new ApiUser(seenFields, uuid, username, firstName, apiUserCodeValue, dateBirth, dateJoined, profile);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Lists one serializer per element in descriptor order. Index 2 uses the plain
        // StringSerializer because first_name is read and written as a string element.
        return new KSerializer[] {
                UuidSerializer.INSTANCE,
                ApiUserCodeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                SerializerRegistry7.INSTANCE,
                LocalDateAdapter.INSTANCE,
                TimestampSerializer.INSTANCE,
                ApiPublicProfileSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiUser apiUser = (ApiUser) obj;
        // Throws NullPointerException if obj is null, before any structure is opened.
        apiUser.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        Uuid uuid = apiUser.uuid;
        long dateJoined = apiUser.joinDate;
        compositeEncoder.encodeSerializableElement(descriptor2, 0, uuidSerializer, uuid);
        ApiUserCodeSerializer userCodeSerializer = ApiUserCodeSerializer.INSTANCE;
        String username = apiUser.userCode;
        // Re-wraps the stored String in UserCode so ApiUserCodeSerializer writes it the same way
        // deserialize reads it.
        compositeEncoder.encodeSerializableElement(descriptor2, 1, userCodeSerializer, new UserCode(username));
        compositeEncoder.encodeStringElement(descriptor2, 2, apiUser.firstName);
        compositeEncoder.encodeSerializableElement(descriptor2, 3, SerializerRegistry7.INSTANCE, apiUser.gender);
        compositeEncoder.encodeSerializableElement(descriptor2, 4, LocalDateAdapter.INSTANCE, apiUser.dateOfBirth);
        // With joinDate 0 and the format not asking for defaults, element 5 is omitted. Decoding
        // that output leaves dateJoined at 0 and bit 32 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5)
                || dateJoined != 0) {
            compositeEncoder.encodeSerializableElement(descriptor2, 5, TimestampSerializer.INSTANCE, Long.valueOf(dateJoined));
        }
        compositeEncoder.encodeSerializableElement(descriptor2, 6, ApiPublicProfileSerializer.INSTANCE, apiUser.profile);
        compositeEncoder.endStructure(descriptor2);
    }
}
