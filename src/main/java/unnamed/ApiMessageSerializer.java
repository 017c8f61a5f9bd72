/*
 * Converts ApiMessage objects to and from a sixteen-element structure for kotlinx.serialization.
 * One static descriptor fixes each element's index, wire name and optionality. The descriptor
 * order, the decode switch cases, the encode calls and the childSerializers positions all depend
 * on those same indices, so they must change together. Decoding collects elements into locals plus
 * a mask of seen elements and then builds an ApiMessage. Encoding reads ApiMessage fields and
 * writes them by index.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.UuidSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Map;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiMessageSerializer implements GeneratedSerializer {
    /**
     * Shared instance created in the static block, which also passes it to the descriptor.
     */
    public static final ApiMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiMessageSerializer apiMessageSerializer = new ApiMessageSerializer();
        INSTANCE = apiMessageSerializer;
        // Capacity 16 must equal the number of addElement calls below; each call takes the next
        // index from 0, so "id" is 0 and "reactions" is 15.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiMessage", apiMessageSerializer, 16);
        // Elements 0 to 11 are added with false, so they are required.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("reply_to", false);
        serialDescriptor.addElement("date_sent", false);
        serialDescriptor.addElement("date_update", false);
        serialDescriptor.addElement("date_read", false);
        serialDescriptor.addElement("chat", false);
        serialDescriptor.addElement("state", false);
        serialDescriptor.addElement("reported", false);
        // From here on the flag is true, making user_deleted, deletion_reason, attachments and
        // reactions (indices 12 to 15) optional; these are the only elements serialize writes
        // conditionally.
        serialDescriptor.addElement("user_deleted", true);
        serialDescriptor.addElement("deletion_reason", true);
        serialDescriptor.addElement("attachments", true);
        serialDescriptor.addElement("reactions", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiMessage takes no type arguments, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Lazily built serializers held by ApiMessage; only slots 10, 14 and 15 are read, each
        // resolved with getValue() where it is used.
        Lazy[] serializers = ApiMessage.childSerializers;
        // Locals start at 0, false or null; an element the input omits keeps that starting value
        // and its mask bit stays clear.
        long id = 0;
        long dateSent = 0;
        ItemList attachments = null;
        String deletionReason = null;
        Long chat = null;
        Map reactions = null;
        Long replyTo = null;
        Long dateRead = null;
        Long dateUpdate = null;
        // Bit n is set when element n is decoded; for example index 6 (date_sent) sets 1 << 6 =
        // 64. Input with exactly the twelve required elements ends with mask 4095 (0xFFF), and the
        // mask goes to the ApiMessage constructor with the values.
        int mask = 0;
        Uuid uuid = null;
        String firstName = null;
        String text = null;
        String event = null;
        boolean running = true;
        int state = 0;
        boolean reported = false;
        boolean userDeleted = false;
        while (running) {
            // Indices arrive in whatever order the format yields; -1 marks the end of the
            // structure.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Nullable elements use decodeNullableSerializableElement with the current
                    // local as the previous value; an explicit null in the input leaves the local
                    // null.
                    uuid = (Uuid) composite.decodeNullableSerializableElement(serialDescriptor, 1, UuidSerializer.INSTANCE, uuid);
                    mask |= 2;
                    break;
                case 2:
                    firstName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, firstName);
                    mask |= 4;
                    break;
                case 3:
                    text = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, text);
                    mask |= 8;
                    break;
                case 4:
                    event = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, event);
                    mask |= 16;
                    break;
                case 5:
                    replyTo = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, replyTo);
                    mask |= 32;
                    break;
                case 6:
                    // date_sent is non-null: TimestampSerializer returns a boxed number that is
                    // unboxed with longValue(), and the current long is boxed to serve as the
                    // previous value.
                    dateSent = ((Number) composite.decodeSerializableElement(serialDescriptor, 6, TimestampSerializer.INSTANCE, Long.valueOf(dateSent))).longValue();
                    mask |= 64;
                    break;
                case 7:
                    dateUpdate = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 7, TimestampSerializer.INSTANCE, dateUpdate);
                    mask |= 128;
                    break;
                case 8:
                    dateRead = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, TimestampSerializer.INSTANCE, dateRead);
                    mask |= 256;
                    break;
                case 9:
                    chat = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, chat);
                    mask |= 512;
                    break;
                case 10:
                    // state is read through ApiMessage's lazy serializer in slot 10 and unboxed to
                    // an int.
                    state = ((Number) composite.decodeSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), Integer.valueOf(state))).intValue();
                    mask |= 1024;
                    break;
                case 11:
                    reported = composite.decodeBooleanElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    userDeleted = composite.decodeBooleanElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    deletionReason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, deletionReason);
                    mask |= 8192;
                    break;
                case 14:
                    attachments = (ItemList) composite.decodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) serializers[14].getValue(), attachments);
                    mask |= 16384;
                    break;
                case 15:
                    reactions = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) serializers[15].getValue(), reactions);
                    mask |= 32768;
                    break;
                default:
                    // Any index outside 0 to 15 is passed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after the loop has seen -1.
        composite.endStructure(serialDescriptor);
        // After the leading mask, the arguments follow descriptor order from id to reactions.
        return new ApiMessage(mask, id, uuid, firstName, text, event, replyTo, dateSent, dateUpdate, dateRead, chat, state, reported, userDeleted, deletionReason, attachments, reactions);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ApiMessage.childSerializers;
        // Position i holds the serializer for element i. Nullable elements are wrapped with
        // getNullable, while id, date_sent, state, reported and user_deleted use plain
        // serializers, which matches the non-null decode and encode calls for them.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UuidSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), TimestampSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TimestampSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimestampSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), (KSerializer) serializers[10].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[14].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[15].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an ApiMessage fails this cast with ClassCastException.
        ApiMessage apiMessage = (ApiMessage) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ApiMessage.childSerializers;
        // Field names differ from wire names: senderId is written as uuid, senderName as
        // first_name, deleted as user_deleted and deleteReason as deletion_reason.
        long messageId = apiMessage.messageId;
        Map reactions = apiMessage.reactions;
        ItemList attachments = apiMessage.attachments;
        String deleteReason = apiMessage.deleteReason;
        boolean deleted = apiMessage.deleted;
        // Elements 0 to 11 are written on every call, including nulls for the nullable ones.
        composite.encodeLongElement(serialDescriptor, 0, messageId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, UuidSerializer.INSTANCE, apiMessage.senderId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, apiMessage.senderName);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, apiMessage.text);
        composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, apiMessage.event);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 5, longSerializer, apiMessage.replyToId);
        TimestampSerializer dateSerializer = TimestampSerializer.INSTANCE;
        // sentDate is boxed because TimestampSerializer takes an object; updateDate and readDate
        // go through the same serializer but may be null.
        composite.encodeSerializableElement(serialDescriptor, 6, dateSerializer, Long.valueOf(apiMessage.sentDate));
        composite.encodeNullableSerializableElement(serialDescriptor, 7, dateSerializer, apiMessage.updateDate);
        composite.encodeNullableSerializableElement(serialDescriptor, 8, dateSerializer, apiMessage.readDate);
        composite.encodeNullableSerializableElement(serialDescriptor, 9, longSerializer, apiMessage.chatId);
        composite.encodeSerializableElement(serialDescriptor, 10, (KSerializer) serializers[10].getValue(), Integer.valueOf(apiMessage.state));
        composite.encodeBooleanElement(serialDescriptor, 11, apiMessage.reported);
        // Optional elements are written only when they differ from their defaults
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || deleted) {
            // Runs when the format asks for defaults or when deleted is true. With deleted false
            // and a format that skips defaults, user_deleted is not written, so a later
            // deserialize leaves bit 4096 clear.
            composite.encodeBooleanElement(serialDescriptor, 12, deleted);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || deleteReason != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, deleteReason);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || attachments != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, (KSerializer) serializers[14].getValue(), attachments);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || reactions != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, (KSerializer) serializers[15].getValue(), reactions);
        }
        // Closes the structure opened above and must come after every element write.
        composite.endStructure(serialDescriptor);
    }
}
