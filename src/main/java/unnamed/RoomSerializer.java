/*
 * Converts RoomInfo to and from the kotlinx.serialization structured form as nine ordered
 * elements, from room to start_time. Decoding reads elements in whatever order the decoder reports
 * them, stores each in a local, records its index as a bit in a mask, and passes the mask and the
 * values to the RoomInfo constructor. Encoding delegates the elements to RoomInfo.write between
 * beginStructure and endStructure. In the descriptor the first five elements are required and the
 * last four are optional.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.Lazy;

/**
 * Stateless singleton serializer, reached through INSTANCE.
 */
public final class RoomSerializer implements GeneratedSerializer {
    public static final RoomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RoomInfo has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        boolean condition = true;
        SerialDescriptor sd = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(sd);
        // The list elements at indices 1 and 4 take their serializers from RoomInfo's lazy array.
        // No other slot of that array is read.
        final Lazy[] $childSerializers = RoomInfo.childSerializers();
        // Absent elements keep these defaults: null for objects, false for video and 0 for
        // creation_time. The mask tells the constructor which elements actually arrived.
        Long n = null;
        Long n2 = null;
        Uuid uuid = null;
        List list = null;
        Uuid uuid2 = null;
        boolean booleanElement = false;
        List list2 = null;
        String s = null;
        long longElement = 0;
        // Bit i marks element i as decoded. For example, input with the five required elements
        // plus name gives 0x1F | 0x40 = 0x5F.
        int n3 = 0;
        while (condition) {
            // -1 (DECODE_DONE) ends the loop, and any index outside 0 to 8 falls to the default
            // branch.
            final int decodeElementIndex = beginStructure.decodeElementIndex(sd);
            switch (decodeElementIndex) {
                case -1: {
                    condition = false;
                    break;
                }
                case 0: {
                    uuid = (Uuid)beginStructure.decodeSerializableElement(sd, 0, UuidSerializer.INSTANCE, uuid);
                    n3 |= 0x1;
                    break;
                }
                case 1: {
                    // The current value is passed as previousValue, so a repeated users element is
                    // decoded with the earlier list available.
                    list = (List)beginStructure.decodeSerializableElement(sd, 1, (KSerializer)$childSerializers[1].getValue(), list);
                    n3 |= 0x2;
                    break;
                }
                case 2: {
                    uuid2 = (Uuid)beginStructure.decodeSerializableElement(sd, 2, UuidSerializer.INSTANCE, uuid2);
                    n3 |= 0x4;
                    break;
                }
                case 3: {
                    booleanElement = beginStructure.decodeBooleanElement(sd, 3);
                    n3 |= 0x8;
                    break;
                }
                case 4: {
                    list2 = (List)beginStructure.decodeSerializableElement(sd, 4, (KSerializer)$childSerializers[4].getValue(), list2);
                    n3 |= 0x10;
                    break;
                }
                case 5: {
                    // A nullable decode accepts an explicit null as a value and still sets the
                    // bit, so a null chat_id reads as present.
                    n = (Long)beginStructure.decodeNullableSerializableElement(sd, 5, LongSerializer.INSTANCE, n);
                    n3 |= 0x20;
                    break;
                }
                case 6: {
                    s = (String)beginStructure.decodeNullableSerializableElement(sd, 6, StringSerializer.INSTANCE, s);
                    n3 |= 0x40;
                    break;
                }
                case 7: {
                    // creation_time is optional but not nullable, so it decodes as a plain long.
                    longElement = beginStructure.decodeLongElement(sd, 7);
                    n3 |= 0x80;
                    break;
                }
                case 8: {
                    n2 = (Long)beginStructure.decodeNullableSerializableElement(sd, 8, LongSerializer.INSTANCE, n2);
                    n3 |= 0x100;
                    break;
                }
                default: {
                    // Unknown indices are reported through throwUnknownField.
                    SerializationUtils.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure must follow the last decoded element.
        beginStructure.endStructure(sd);
        return new RoomInfo(n3, uuid, list, uuid2, booleanElement, list2, n, s, longElement, n2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] $childSerializers = RoomInfo.childSerializers();
        // Slot order must follow the descriptor. Slots 5, 6 and 8 are wrapped as nullable to match
        // the nullable decoding of chat_id, name and start_time.
        final KSerializer[] array = new KSerializer[9];
        array[0] = UuidSerializer.INSTANCE;
        array[1] = (KSerializer)$childSerializers[1].getValue();
        array[2] = UuidSerializer.INSTANCE;
        array[3] = BooleanSerializer.INSTANCE;
        array[4] = (KSerializer)$childSerializers[4].getValue();
        array[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        array[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        array[7] = LongSerializer.INSTANCE;
        array[8] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final RoomInfo self = (RoomInfo)o;

        final SerialDescriptor sd = descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(sd);
        // RoomInfo.write emits the elements, including any decision on whether to write the
        // optional ones.
        RoomInfo.write(self, beginStructure, sd);
        beginStructure.endStructure(sd);
    }

    static {
        INSTANCE = new RoomSerializer();
        // The serial name identifies the type in serialized form, and 9 is the element count.
        final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.Room", INSTANCE, 9);
        // false marks room, users, creator, video and ice_servers as required.
        generatedSerialDescriptor.addElement("room", false);
        generatedSerialDescriptor.addElement("users", false);
        generatedSerialDescriptor.addElement("creator", false);
        generatedSerialDescriptor.addElement("video", false);
        generatedSerialDescriptor.addElement("ice_servers", false);
        // true marks chat_id, name, creation_time and start_time as optional, so input may leave
        // them out.
        generatedSerialDescriptor.addElement("chat_id", true);
        generatedSerialDescriptor.addElement("name", true);
        generatedSerialDescriptor.addElement("creation_time", true);
        generatedSerialDescriptor.addElement("start_time", true);
        descriptor = generatedSerialDescriptor;
    }
}
