/*
 * kotlinx.serialization serializer for MessageRecord under the serial name "user", with eight
 * elements in a fixed order. deserialize reads elements in whatever order the decoder gives them
 * and sets one bit per element seen. It then hands those bits and the values to the MessageRecord
 * constructor. serialize writes all eight elements in descriptor order, leaving out date_joined
 * when it holds the default 0.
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

public final class UserSerializer implements KSerializer2 {
    public static final UserSerializer INSTANCE = new UserSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.INNER_ELEMENTS;
    }

    static {
        // The order of the addElement calls fixes each element's index, and deserialize, serialize
        // and getOuterElements use those indexes.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("user", INSTANCE, 8);
        pluginDesc.addElement("type", false);
        pluginDesc.addElement("uuid", false);
        pluginDesc.addElement("username", false);
        pluginDesc.addElement("first_name", false);
        pluginDesc.addElement("gender", false);
        pluginDesc.addElement("date_birth", false);
        // date_joined is the only optional element, which matches the default check in serialize.
        pluginDesc.addElement("date_joined", true);
        pluginDesc.addElement("profile", false);
        descriptor = pluginDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        // Reading element n sets bit n. For example, reading only type, uuid and profile gives 0x1
        // | 0x2 | 0x80 = 0x83.
        int bits = 0;
        Uuid id = null;
        String serviceType = null;
        Profile profile = null;
        String username = null;
        // An unread date_joined stays 0, the same value serialize treats as the default.
        long dateJoined = 0;
        String firstName = null;
        LocalDate birthdate = null;
        boolean decoding = true;
        ApiUserCodeValue gender = null;
        while (decoding) {
            int index = c.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    serviceType = c.decodeStringElement(desc, 0);
                    bits |= 0x1;
                    break;
                case 1:
                    id = (Uuid) c.decodeSerializableElement(desc, 1, UuidSerializer.INSTANCE, id);
                    bits |= 0x2;
                    break;
                case 2:
                    // On the wire the username is a UserCode wrapper. Any earlier value is
                    // rewrapped as the previous value, and only the inner string is kept.
                    UserCode uc = (UserCode) c.decodeSerializableElement(desc, 2, ApiUserCodeSerializer.INSTANCE, username != null ? new UserCode(username) : null);
                    username = uc != null ? uc.value : null;
                    bits |= 0x4;
                    break;
                case 3:
                    firstName = c.decodeStringElement(desc, 3);
                    bits |= 0x8;
                    break;
                case 4:
                    gender = (ApiUserCodeValue) c.decodeSerializableElement(desc, 4, SerializerRegistry7.INSTANCE, gender);
                    bits |= 0x10;
                    break;
                case 5:
                    birthdate = (LocalDate) c.decodeSerializableElement(desc, 5, LocalDateAdapter.INSTANCE, birthdate);
                    bits |= 0x20;
                    break;
                case 6:
                    // The timestamp is decoded as a Number and narrowed to a long. The current
                    // dateJoined is passed, boxed, as the previous value.
                    dateJoined = ((Number) c.decodeSerializableElement(desc, 6, TimestampSerializer.INSTANCE, dateJoined)).longValue();
                    bits |= 0x40;
                    break;
                case 7:
                    profile = (Profile) c.decodeSerializableElement(desc, 7, ProfileSerializer.INSTANCE, profile);
                    bits |= 0x80;
                    break;
                default:
                    // Any index outside 0 to 7 is handed to Logger3.throwUnknownIndex.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure runs only after DECODE_DONE, before the record is built.
        c.endStructure(desc);
        // Elements that were not seen stay null, or 0 for dateJoined. The bits tell the
        // constructor which ones were present.
        return new MessageRecord(bits, serviceType, id, username, firstName, gender, birthdate, dateJoined, profile);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // The serializers are listed in the same index order as the descriptor, so position 2 is
        // the UserCode serializer for username.
        return new KSerializer[]{StringSerializer.INSTANCE, UuidSerializer.INSTANCE, ApiUserCodeSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerRegistry7.INSTANCE, LocalDateAdapter.INSTANCE, TimestampSerializer.INSTANCE, ProfileSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageRecord value = (MessageRecord) obj;
        // getClass() throws NullPointerException for a null value before encoding starts.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        String str = value.type;
        long j = value.dateJoined;
        composite.encodeStringElement(descriptor2, 0, str);
        composite.encodeSerializableElement(descriptor2, 1, UuidSerializer.INSTANCE, value.uuid);
        // The username is wrapped in a new UserCode so it matches the serializer that reads it
        // back in deserialize.
        composite.encodeSerializableElement(descriptor2, 2, ApiUserCodeSerializer.INSTANCE, new UserCode(value.username));
        composite.encodeStringElement(descriptor2, 3, value.firstName);
        composite.encodeSerializableElement(descriptor2, 4, SerializerRegistry7.INSTANCE, value.gender);
        composite.encodeSerializableElement(descriptor2, 5, LocalDateAdapter.INSTANCE, value.birthDate);
        // date_joined is written when it is nonzero or when the format asks for defaults. A record
        // with dateJoined 0 under a format that skips defaults omits element 6, and decoding it
        // leaves bit 0x40 clear.
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || j != 0) {
            composite.encodeSerializableElement(descriptor2, 6, TimestampSerializer.INSTANCE, j);
        }
        composite.encodeSerializableElement(descriptor2, 7, ProfileSerializer.INSTANCE, value.profile);
        composite.endStructure(descriptor2);
    }
}
