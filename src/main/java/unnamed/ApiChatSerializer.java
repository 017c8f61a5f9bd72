/*
 * Converts ApiChat to and from a kotlinx.serialization structure whose element indices are fixed
 * by the order of the names the static block adds. deserialize loops over the indices the decoder
 * reports and keeps each value in a local. It records each index in a bit set and passes both the
 * set and the values to the ApiChat constructor. serialize always writes elements 0 to 8, and
 * writes 9 to 11 only when they differ from their defaults or the encoder asks for defaults.
 * getOuterElements must list one serializer per index in the same order, and all three methods use
 * slot 10 of ApiChat.childSerializers for the users list.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Reads and writes ApiChat as a structure of 12 elements, with the keys of the chats answer:
 * id to active are required; accepted (true when left out), users and last_message are optional.
 * The indices below follow the order of the names added in the static block.
 */
public final class ApiChatSerializer implements KSerializer2 {
    /**
     * Declared before the static block, so it is already assigned when the block hands it to the
     * descriptor; static initialisers run in textual order, and moving this line below the block
     * would pass null.
     */
    public static final ApiChatSerializer INSTANCE = new ApiChatSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 12 must equal the number of addElement calls below; the boolean of each call
        // marks that element as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiChat", INSTANCE, 12);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("messages_unread", false);
        serialDescriptor.addElement("private", false);
        serialDescriptor.addElement("readonly", false);
        serialDescriptor.addElement("admin", false);
        serialDescriptor.addElement("muted", false);
        serialDescriptor.addElement("archived", false);
        serialDescriptor.addElement("active", false);
        serialDescriptor.addElement("accepted", true);
        serialDescriptor.addElement("users", true);
        serialDescriptor.addElement("last_message", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        KSerializer flag = BooleanSerializer.INSTANCE;
        // Element 10's list serializer comes lazily from ApiChat.childSerializers, the same one
        // deserialize and serialize use, here wrapped to accept null.
        KSerializer users = SerializerHelpers.nullable((KSerializer) ApiChat.childSerializers[10].getValue());
        // One serializer per index from 0 to 11: name, admin, users and last_message are wrapped
        // as nullable, and the six boolean elements share one instance.
        return new KSerializer[]{LongSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, flag, flag,
                SerializerHelpers.nullable(UuidSerializer.INSTANCE), flag, flag, flag, flag, users, SerializerHelpers.nullable(ApiMessageSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit n is set once element n is read; the ApiChat constructor checks the required ones.
        int seen = 0;
        long id = 0L;
        String name = null;
        int messagesUnread = 0;
        Uuid admin = null;
        // Indexed directly by element index, so only slots 3, 4 and 6 to 9 are used; the size 10
        // keeps index 9 in range.
        boolean[] flags = new boolean[10];
        ItemList users = null;
        ApiMessage lastMessage = null;
        while (true) {
            // Indices can come in any order, and an element that never comes keeps its initial
            // value from above.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    break;
                case 1:
                    // The current value is passed in so that a repeated element can be merged with
                    // what was read before; null is an allowed result.
                    name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    break;
                case 2:
                    messagesUnread = input.decodeIntElement(desc, 2);
                    break;
                case 5:
                    admin = (Uuid) input.decodeNullableSerializableElement(desc, 5, UuidSerializer.INSTANCE, admin);
                    break;
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    // For example readonly arrives as index 4, lands in flags[4] and reaches the
                    // ApiChat constructor as its sixth argument.
                    flags[index] = input.decodeBooleanElement(desc, index);
                    break;
                case 10:
                    users = (ItemList) input.decodeNullableSerializableElement(desc, 10, (KSerializer) ApiChat.childSerializers[10].getValue(), users);
                    break;
                case 11:
                    lastMessage = (ApiMessage) input.decodeNullableSerializableElement(desc, 11, ApiMessageSerializer.INSTANCE, lastMessage);
                    break;
                default:
                    SerializationErrors.throwUnknownField(index);
            }
            // Worked example: a chat with all nine required elements (indices 0 to 8) leaves seen
            // at 511, and one that also carries accepted leaves it at 1023.
            seen |= 1 << index;
        }
        input.endStructure(desc);
        // When accepted is absent, flags[9] is still false here but bit 9 of seen is clear, which
        // tells that case apart from an explicit false.
        return new ApiChat(seen, id, name, messagesUnread, flags[3], flags[4], admin, flags[6], flags[7], flags[8], flags[9], users, lastMessage);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiChat chat = (ApiChat) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Fields map to wire names by index, for instance chatId to id and isManagedChat to
        // readonly.
        output.encodeLongElement(desc, 0, chat.chatId);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, chat.name);
        output.encodeIntElement(desc, 2, chat.unreadCount);
        output.encodeBooleanElement(desc, 3, chat.isPrivate);
        output.encodeBooleanElement(desc, 4, chat.isManagedChat);
        output.encodeNullableSerializableElement(desc, 5, UuidSerializer.INSTANCE, chat.admin);
        output.encodeBooleanElement(desc, 6, chat.isMuted);
        output.encodeBooleanElement(desc, 7, chat.isArchived);
        output.encodeBooleanElement(desc, 8, chat.isActive);
        // accepted is written only when false or when defaults are asked for: true is its default.
        if (output.shouldEncodeElementDefault(desc, 9) || !chat.isAccepted) {
            output.encodeBooleanElement(desc, 9, chat.isAccepted);
        }
        // users and last_message are left out when null, unless defaults are asked for.
        if (output.shouldEncodeElementDefault(desc, 10) || chat.users != null) {
            output.encodeNullableSerializableElement(desc, 10, (KSerializer) ApiChat.childSerializers[10].getValue(), chat.users);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || chat.lastMessage != null) {
            output.encodeNullableSerializableElement(desc, 11, ApiMessageSerializer.INSTANCE, chat.lastMessage);
        }
        output.endStructure(desc);
    }
}
