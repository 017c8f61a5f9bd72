/*
 * Converts a ServerBotUser to and from a seven-field structure with kotlinx.serialization. A
 * static descriptor fixes the field names and their indexes 0 to 6, and every other method keys on
 * those indexes. deserialize reads fields in whatever order the decoder reports them, keeps each
 * value in a local, and sets one bit per field in a mask; it then passes the mask and the values
 * to the ServerBotUser constructor. serialize always writes the first five fields in index order.
 * It writes the last two only when they differ from their defaults or the format asks for
 * defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.uuid.Uuid;

public final class ApiBotUserSerializer implements KSerializer2 {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block below
     * passes it to the descriptor.
     */
    public static final ApiBotUserSerializer INSTANCE = new ApiBotUserSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        // The type has no type parameters, so it has no inner element serializers.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    static {
        // The element count of 7 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.server.ApiBotUser", INSTANCE, 7);
        // Each addElement takes the next index, so uuid is 0 and subscribed is 6; the switch in
        // deserialize and the write order in serialize both rely on this order.
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("display_name", false);
        pluginGeneratedSerialDescriptor.addElement("gender", false);
        pluginGeneratedSerialDescriptor.addElement("xavatar", false);
        // true marks the element optional, so input may omit it; the five elements added with
        // false are required.
        pluginGeneratedSerialDescriptor.addElement("is_subscribable", true);
        pluginGeneratedSerialDescriptor.addElement("subscribed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder2.beginStructure(descriptor2);
        // Bitmask of the fields seen: field k sets bit k. For example, input with only uuid and
        // display_name leaves the mask at 1 | 4 = 5.
        int i = 0;
        // is_subscribable stays false when the input omits it; serialize omits false under the
        // same rule.
        boolean z = false;
        Uuid uuid = null;
        String str = null;
        String str2 = null;
        ApiUserCodeValue apiUserCodeValue = null;
        byte[] bArr = null;
        Boolean bool = null;
        int i2 = 1;
        // i2 is the loop flag, cleared when decodeElementIndex returns -1 to signal the end of the
        // structure.
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    uuid = (Uuid) beginStructure.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, uuid);
                    i |= 1;
                    break;
                case 1:
                    // The username is held as a plain string, so any earlier value is wrapped back
                    // into a UserCode to serve as the previous value, then unwrapped again.
                    UserCode userCode = str != null ? new UserCode(str) : null;
                    UserCode userCode2 = (UserCode) beginStructure.decodeSerializableElement(descriptor2, 1, ApiUserCodeSerializer.INSTANCE, userCode);
                    str = userCode2 != null ? userCode2.value : null;
                    i |= 2;
                    break;
                case 2:
                    str2 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    apiUserCodeValue = (ApiUserCodeValue) beginStructure.decodeSerializableElement(descriptor2, 3, SerializerRegistry7.INSTANCE, apiUserCodeValue);
                    i |= 8;
                    break;
                case 4:
                    bArr = (byte[]) beginStructure.decodeSerializableElement(descriptor2, 4, ByteArraySerializer.INSTANCE, bArr);
                    i |= 16;
                    break;
                case 5:
                    z = beginStructure.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    // A nullable decode, so the input may hold an explicit null here as well as
                    // omit the field.
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, bool);
                    i |= 64;
                    break;
                default:
                    // An index outside 0 to 6 goes to Logger3.unknownIndex, and the method returns
                    // null without ending the structure.
                    Logger3.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask comes first, followed by the seven values in descriptor order.
        return new ServerBotUser(i, uuid, str, str2, apiUserCodeValue, bArr, z, bool);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Must list the serializers in the same index order as the descriptor; subscribed gets the
        // nullable wrapper because it may be null.
        return new KSerializer[]{UuidSerializer.INSTANCE, ApiUserCodeSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerRegistry7.INSTANCE, ByteArraySerializer.INSTANCE, booleanSerializer, SerializerHelpers.nullable(booleanSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServerBotUser serverBotUser = (ServerBotUser) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        CompositeEncoder compositeEncoder = beginStructure;
        compositeEncoder.encodeSerializableElement(descriptor2, 0, uuidSerializer, serverBotUser.uuid);
        ApiUserCodeSerializer userCodeSerializer = ApiUserCodeSerializer.INSTANCE;
        String str = serverBotUser.userCode;
        // The stored string is wrapped in a UserCode so that ApiUserCodeSerializer can encode it.
        compositeEncoder.encodeSerializableElement(descriptor2, 1, userCodeSerializer, new UserCode(str));
        compositeEncoder.encodeStringElement(descriptor2, 2, serverBotUser.screenName);
        compositeEncoder.encodeSerializableElement(descriptor2, 3, SerializerRegistry7.INSTANCE, serverBotUser.gender);
        compositeEncoder.encodeSerializableElement(descriptor2, 4, ByteArraySerializer.INSTANCE, serverBotUser.xavatar);
        // false is the default, so it is written only when true or when the encoder asks for
        // defaults; an omitted field decodes back to false.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || serverBotUser.isSubscribable) {
            compositeEncoder.encodeBooleanElement(descriptor2, 5, serverBotUser.isSubscribable);
        }
        // null is the default, so a null value is skipped unless defaults are requested; an absent
        // field decodes back to null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || serverBotUser.subscribed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, serverBotUser.subscribed);
        }
        beginStructure.endStructure(descriptor2);
    }
}
