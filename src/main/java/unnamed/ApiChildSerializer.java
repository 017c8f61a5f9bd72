/*
 * Converts ApiChild to and from an 11-element kotlinx.serialization structure. deserialize
 * collects each element it meets into a local and a bit in seen, unwrapping the Username and
 * UserCode wrappers into plain strings. It then passes the bit set and the values to the ApiChild
 * constructor. serialize wraps those strings back and always writes the six required elements. It
 * omits each optional element while that element holds the value treated here as its default,
 * unless the encoder asks for defaults. Element 10 uses the lazily built serializer in slot 10 of
 * ApiChild.childSerializers in all three places that need one.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Serializer for ApiChild (a child of the signed-in parent, as GET children and POST children
 * answer) with 11 elements. The names follow the account serializer (ApiAccountSerializer:
 * username, code, is_validated) and the child creation body (is_coppa); uuid, username,
 * first_name, gender, date_birth and profile are required (ApiChild's mask 187).
 */
public final class ApiChildSerializer implements GeneratedSerializer {
    /**
     * Assigned inside the descriptor's constructor call in the static block, so it is set before
     * the descriptor receives it.
     */
    public static final ApiChildSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The count 11 must match the number of addElement calls. Each name's index is its
        // position below, and serialize, deserialize and childSerializers all depend on those
        // positions.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvivel.messenger.parent.model.ApiChild", INSTANCE = new ApiChildSerializer(), 11);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("date_birth", false);
        serialDescriptor.addElement("date_joined", true);
        serialDescriptor.addElement("profile", false);
        serialDescriptor.addElement("is_validated", true);
        serialDescriptor.addElement("is_coppa", true);
        serialDescriptor.addElement("parents", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor's index order; a mismatch would pair an element with the
        // wrong serializer.
        return new KSerializer[]{
                UuidSerializer.INSTANCE,
                UsernameSerializer.INSTANCE,
                ApiUserCodeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                SerializerRegistry7.INSTANCE,
                LocalDateAdapter.INSTANCE,
                TimestampSerializer.INSTANCE,
                ApiPublicProfileSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (KSerializer) ApiChild.childSerializers[10].getValue(),
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiChild takes no type parameters, so this list is empty.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ApiChild value = (ApiChild) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, value.uuid);
        // memberId is held as a plain string and is wrapped in Username only for writing.
        output.encodeSerializableElement(descriptor, 1, UsernameSerializer.INSTANCE, new Username(value.memberId));
        // The code is left out when it is the member id it defaults to.
        if (output.shouldEncodeElementDefault(descriptor, 2) || !value.userCode.equals(value.memberId)) {
            output.encodeSerializableElement(descriptor, 2, ApiUserCodeSerializer.INSTANCE, new UserCode(value.userCode));
        }
        output.encodeStringElement(descriptor, 3, value.firstName);
        output.encodeSerializableElement(descriptor, 4, SerializerRegistry7.INSTANCE, value.gender);
        output.encodeSerializableElement(descriptor, 5, LocalDateAdapter.INSTANCE, value.dateOfBirth);
        // A join date of 0 counts as unset and is not written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.joinDate != 0L) {
            output.encodeSerializableElement(descriptor, 6, TimestampSerializer.INSTANCE, value.joinDate);
        }
        output.encodeSerializableElement(descriptor, 7, ApiPublicProfileSerializer.INSTANCE, value.profile);
        // isValidated and isCoppa are written only when true, since false is the value deserialize
        // starts them at.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.isValidated) {
            output.encodeBooleanElement(descriptor, 8, value.isValidated);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.isCoppa) {
            output.encodeBooleanElement(descriptor, 9, value.isCoppa);
        }
        // An empty parents list is left out; a non-empty one goes through the same lazy list
        // serializer that deserialize uses.
        if (output.shouldEncodeElementDefault(descriptor, 10) || !value.parents.isEmpty()) {
            output.encodeSerializableElement(descriptor, 10, (KSerializer) ApiChild.childSerializers[10].getValue(), value.parents);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set when element n is read; for example a body with the six required elements
        // plus code and is_coppa yields 187 + 4 + 512 = 703.
        int seen = 0;
        Uuid uuid = null;
        String memberId = null;
        String userCode = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        LocalDate dateOfBirth = null;
        // Optional elements that never arrive keep these initial values: 0, false or null.
        long joinDate = 0L;
        ApiProfile profile = null;
        boolean isValidated = false;
        boolean isCoppa = false;
        ItemList parents = null;
        // The loop ends only when the decoder reports -1; any other unlisted index throws
        // UnknownFieldException.
        boolean reading = true;
        while (reading) {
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
                    // The previous value is wrapped so that the element serializer can merge a
                    // repeated key. The result is unwrapped again, so memberId stays a plain
                    // string, and a null result leaves it null.
                    Username name = (Username) input.decodeSerializableElement(descriptor, 1, UsernameSerializer.INSTANCE,
                            memberId != null ? new Username(memberId) : null);
                    memberId = name != null ? name.value : null;
                    seen |= 2;
                    break;
                case 2:
                    // Same unwrapping as for username; when code never arrives, userCode stays
                    // null and bit 2 of seen stays clear.
                    UserCode code = (UserCode) input.decodeSerializableElement(descriptor, 2, ApiUserCodeSerializer.INSTANCE,
                            userCode != null ? new UserCode(userCode) : null);
                    userCode = code != null ? code.value : null;
                    seen |= 4;
                    break;
                case 3:
                    firstName = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    gender = (ApiUserCodeValue) input.decodeSerializableElement(descriptor, 4, SerializerRegistry7.INSTANCE, gender);
                    seen |= 16;
                    break;
                case 5:
                    dateOfBirth = (LocalDate) input.decodeSerializableElement(descriptor, 5, LocalDateAdapter.INSTANCE, dateOfBirth);
                    seen |= 32;
                    break;
                case 6:
                    // The timestamp serializer returns a boxed Number, and longValue turns it back
                    // into the long that joinDate holds.
                    joinDate = ((Number) input.decodeSerializableElement(descriptor, 6, TimestampSerializer.INSTANCE, joinDate)).longValue();
                    seen |= 64;
                    break;
                case 7:
                    profile = (ApiProfile) input.decodeSerializableElement(descriptor, 7, ApiPublicProfileSerializer.INSTANCE, profile);
                    seen |= 128;
                    break;
                case 8:
                    isValidated = input.decodeBooleanElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    isCoppa = input.decodeBooleanElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    parents = (ItemList) input.decodeSerializableElement(descriptor, 10,
                            (KSerializer) ApiChild.childSerializers[10].getValue(), parents);
                    seen |= 1024;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Runs only after the -1 index, so the whole object has been consumed before ApiChild is
        // built from seen.
        input.endStructure(descriptor);
        return new ApiChild(seen, uuid, memberId, userCode, firstName, gender, dateOfBirth, joinDate, profile, isValidated, isCoppa,
                parents);
    }
}
