/*
 * Converts ContactWithUser to and from its wire form with kotlinx.serialization. serialize writes
 * the eight elements in descriptor order, wrapping the user code in UserCode, mapping the stored
 * gender to the API gender and copying the profile into an ApiProfile. deserialize reads elements
 * in whatever order the decoder gives them, records which ones it saw in a bitmask, converts them
 * back and passes the mask to the ContactWithUser constructor. The static descriptor and the
 * childSerializers array must agree with serialize and deserialize on the element index of each
 * field.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Serializer for ContactWithUser (a child's group contact, ApiChildGroupContact on the wire) with 8
 * elements under the wire names of the Moshi ApiChildGroupContactJsonAdapter. The gender and the
 * profile travel as the API gender and public profile and are kept as the stored Gender and
 * ProfileData; via is the list of the uuids of the groups the contact is known through.
 */
public final class ContactWithUserSerializer implements GeneratedSerializer {
    public static final ContactWithUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside the descriptor's constructor call, so the singleton exists
        // before the descriptor is built and the descriptor refers to that same instance.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvivel.messenger.parent.model.ApiChildGroupContact", INSTANCE = new ContactWithUserSerializer(), 8);
        // The position of each addElement call is the element index used in childSerializers,
        // serialize and deserialize. The second argument marks an element optional, so only
        // date_joined and via may be missing from the input.
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("date_birth", false);
        serialDescriptor.addElement("date_joined", true);
        serialDescriptor.addElement("profile", false);
        serialDescriptor.addElement("via", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each array position must hold the serializer for the element with that index. Index 7
        // takes the same ContactWithUser.childSerializers[7] value that serialize and deserialize
        // use for via.
        return new KSerializer[]{
                UuidSerializer.INSTANCE,
                ApiUserCodeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                SerializerRegistry7.INSTANCE,
                LocalDateAdapter.INSTANCE,
                TimestampSerializer.INSTANCE,
                ApiPublicProfileSerializer.INSTANCE,
                (KSerializer) ContactWithUser.childSerializers[7].getValue(),
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    /** The API gender of a stored gender: a contact without one is sent as undefined. */
    private static ApiUserCodeValue toApiGender(Gender gender) {
        if (gender == Gender.Boy) {
            return ApiUserCodeValue.Boy;
        }
        // Every other gender, null included, is sent as Undefined, so a contact with no gender is
        // written as Undefined and read back as null.
        return gender == Gender.Girl ? ApiUserCodeValue.Girl : ApiUserCodeValue.Undefined;
    }

    /** The stored gender of an API gender; undefined stores none. */
    private static Gender toGender(ApiUserCodeValue gender) {
        if (gender == ApiUserCodeValue.Boy) {
            return Gender.Boy;
        }
        // A null input also ends here and gives null, which covers a gender element that never
        // appeared in the input.
        return gender == ApiUserCodeValue.Girl ? Gender.Girl : null;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ContactWithUser value = (ContactWithUser) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, value.uuid);
        // The user code is held as a plain String and wrapped only for ApiUserCodeSerializer;
        // deserialize unwraps it through code.value.
        output.encodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE, new UserCode(value.userCode));
        output.encodeStringElement(descriptor, 2, value.firstName);
        output.encodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, toApiGender(value.gender));
        output.encodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, value.dateOfBirth);
        // 0L is the default join date. For example, with joinDate 0 and defaults not requested,
        // date_joined is left out, and a later decode leaves joinDate at its initial 0L.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.joinDate != 0L) {
            output.encodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, value.joinDate);
        }
        // The stored profile's four fields are copied one to one into the API profile shape.
        ProfileData profile = value.profile;
        output.encodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE,
                new ApiProfile(profile.firstName, profile.lastName, profile.xavatar, profile.classroom));
        // via is left out when it is the empty default and defaults are not asked for.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !value.via.isEmpty()) {
            output.encodeSerializableElement(descriptor, 7, (KSerializer) ContactWithUser.childSerializers[7].getValue(), value.via);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For example, reading only uuid, username and
        // first_name leaves seen at 1|2|4 = 7.
        int seen = 0;
        Uuid uuid = null;
        String userCode = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        LocalDate dateOfBirth = null;
        // The starting value 0L matches the value serialize leaves out, so an absent date_joined
        // round-trips.
        long joinDate = 0L;
        ApiProfile profile = null;
        ItemList via = null;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure signal. Each case passes the value read so far
            // as the old value for that element.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = (Uuid) input.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    seen |= 1;
                    break;
                case 1:
                    // Any earlier code is wrapped again so it can be passed as the old value. A
                    // null result leaves userCode null.
                    UserCode code = (UserCode) input.decodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE,
                            userCode != null ? new UserCode(userCode) : null);
                    userCode = code != null ? code.value : null;
                    seen |= 2;
                    break;
                case 2:
                    firstName = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    gender = (ApiUserCodeValue) input.decodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, gender);
                    seen |= 8;
                    break;
                case 4:
                    dateOfBirth = (LocalDate) input.decodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, dateOfBirth);
                    seen |= 16;
                    break;
                case 5:
                    joinDate = ((Number) input.decodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, joinDate)).longValue();
                    seen |= 32;
                    break;
                case 6:
                    profile = (ApiProfile) input.decodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE, profile);
                    seen |= 64;
                    break;
                case 7:
                    via = (ItemList) input.decodeSerializableElement(descriptor, 7,
                            (KSerializer) ContactWithUser.childSerializers[7].getValue(), via);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0..7 cannot be mapped to a field and stops decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Without a profile element, profile stays null and the stored profile is null as well.
        ProfileData storedProfile = profile == null ? null
                : new ProfileData(profile.firstName, profile.lastName, profile.xavatar, profile.classroom);
        return new ContactWithUser(seen, uuid, userCode, firstName, toGender(gender), dateOfBirth, joinDate, storedProfile, via);
    }
}
