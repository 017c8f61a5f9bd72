/*
 * Converts ApiBotChat objects to and from a kotlinx.serialization structure of eight named
 * elements. The descriptor is built once in the static block and fixes the element names and
 * order. deserialize reads elements in whatever order the decoder reports them and records which
 * ones it saw. serialize writes the first four elements every time and writes the last four only
 * when they differ from their defaults or the encoder asks for defaults. The serializers for bots
 * and messages come from slots 2 and 3 of ApiBotChat.childSerializers, so those slots must stay
 * aligned with the descriptor indices.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import java.time.LocalDate;

public final class ApiBotChatSerializer implements KSerializer2 {
    public static final ApiBotChatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiBotChatSerializer instance = new ApiBotChatSerializer();
        INSTANCE = instance;
        // The count 8 must match the addElement calls below. The second argument of each call
        // marks the element optional, so id, display_name, bots and messages are marked required
        // and the last four may be absent.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.bots.server.ApiBotChat", instance, 8);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("display_name", false);
        generatedDescriptor.addElement("bots", false);
        generatedDescriptor.addElement("messages", false);
        generatedDescriptor.addElement("archived", true);
        generatedDescriptor.addElement("last_message", true);
        generatedDescriptor.addElement("date_start", true);
        generatedDescriptor.addElement("date_end", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        LazyValue[] serializers = ApiBotChat.childSerializers;
        int reading = 1;
        long id = 0L;
        String displayName = null;
        ItemList bots = null;
        ItemList messages = null;
        Long lastMessage = null;
        LocalDate dateStart = null;
        LocalDate dateEnd = null;
        boolean archived = false;
        // Bit n of mask is set when element n is read; reading id, bots and archived gives 1|4|16
        // = 21. Fields that are never read keep the defaults set above (0, false or null) and
        // reach the constructor together with the mask.
        int mask = 0;
        while(reading != 0) {
            int idx = c.decodeElementIndex(serialDesc);
            switch(idx) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = c.decodeLongElement(serialDesc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed back in, so a repeated element is decoded
                    // starting from the earlier result.
                    displayName = (String) c.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, displayName);
                    mask |= 2;
                    break;
                case 2:
                    bots = (ItemList) c.decodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), bots);
                    mask |= 4;
                    break;
                case 3:
                    messages = (ItemList) c.decodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), messages);
                    mask |= 8;
                    break;
                case 4:
                    archived = c.decodeBooleanElement(serialDesc, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    lastMessage = (Long) c.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, lastMessage);
                    mask |= 0x20;
                    break;
                case 6:
                    dateStart = (LocalDate) c.decodeNullableSerializableElement(serialDesc, 6, LocalDateAdapter.INSTANCE, dateStart);
                    mask |= 0x40;
                    break;
                case 7:
                    dateEnd = (LocalDate) c.decodeNullableSerializableElement(serialDesc, 7, LocalDateAdapter.INSTANCE, dateEnd);
                    mask |= 0x80;
                    break;
                // An index outside 0..7 is an element the descriptor does not know. The null
                // return is reached only if throwUnknownField returns normally.
                default:
                    SerializationErrors.throwUnknownField(idx);
                    return null;
            }
        }

        c.endStructure(serialDesc);
        return new ApiBotChat(mask, id, displayName, bots, messages, archived, lastMessage, dateStart, dateEnd);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Entries follow descriptor order, and nullable wrappers appear only for display_name,
        // last_message and the two dates, which are the fields that accept null.
        LazyValue[] serializers = ApiBotChat.childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(LocalDateAdapter.INSTANCE), BuiltinSerializers.nullable(LocalDateAdapter.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ApiBotChat value = (ApiBotChat)object;
        // Dereferencing value makes a null argument fail with NullPointerException before any
        // structure is begun.
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder out = encoder.beginStructure(serialDesc);
        LazyValue[] serializers = ApiBotChat.childSerializers;
        long id = value.id;
        LocalDate dateEnd = value.notAfter;
        LocalDate dateStart = value.notBefore;
        Long lastMessage = value.lastMessageId;
        boolean archived = value.archived;
        out.encodeLongElement(serialDesc, 0, id);
        out.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.name);
        out.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), value.bots);
        out.encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), value.messages);
        // archived is omitted when it is false unless the encoder requests defaults, and an
        // omitted flag decodes back to false.
        if((!out.shouldEncodeElementDefault(serialDesc, 4)) && !archived) {
        }
        else {
            out.encodeBooleanElement(serialDesc, 4, archived);
        }

        // Written unless explicitly defaulted: a null or non-zero value is always encoded
        if((!out.shouldEncodeElementDefault(serialDesc, 5)) && !(lastMessage == null || lastMessage != 0L)) {
        }
        else {
            out.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, lastMessage);
        }

        // The two dates are omitted when null, which matches the null they start with in
        // deserialize.
        if((!out.shouldEncodeElementDefault(serialDesc, 6)) && dateStart == null) {
        }
        else {
            out.encodeNullableSerializableElement(serialDesc, 6, LocalDateAdapter.INSTANCE, dateStart);
        }

        if((!out.shouldEncodeElementDefault(serialDesc, 7)) && dateEnd == null) {
        }
        else {
            out.encodeNullableSerializableElement(serialDesc, 7, LocalDateAdapter.INSTANCE, dateEnd);
        }

        out.endStructure(serialDesc);
    }
}
