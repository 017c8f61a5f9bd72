/*
 * Reads and writes RoomList through kotlinx.serialization as a structure with one required
 * element, rooms, whose list serializer comes from RoomList.childSerializers. Reading loops over
 * element indexes until the decoder reports -1 and builds a RoomList with a presence mask. Writing
 * always emits rooms.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class RoomListSerializer implements KSerializer2 {
    public static final RoomListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoomListSerializer roomListSerializer = new RoomListSerializer();
        INSTANCE = roomListSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.RoomList", roomListSerializer, 1);
        // false marks rooms as required, so it is expected in every input.
        pluginGeneratedSerialDescriptor.addElement("rooms", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor schemaNode = descriptor;
        CompositeDecoder compositeDecoder = decoder2.beginStructure(schemaNode);
        StatefulValue[] statefulValueArr = RoomList.childSerializers;
        List list = null;
        boolean z = true;
        // mask becomes 1 once rooms has been read and stays 0 otherwise, so input without rooms
        // yields new RoomList(0, null).
        int mask = 0;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(schemaNode);
            if (index == -1) {
                z = false;
            } else {
                // Index 0 is the only known element; any other index goes to Logger3.unknownField,
                // and no RoomList is built.
                if (index != 0) {
                    Logger3.unknownField(index);
                    return null;
                }
                // A repeated rooms element replaces the earlier one, which is passed in as the
                // previous value.
                list = (List) compositeDecoder.decodeSerializableElement(schemaNode, 0, (KSerializer) statefulValueArr[0].getValue(), list);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(schemaNode);
        return new RoomList(mask, list);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        return new KSerializer[]{(KSerializer) RoomList.childSerializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomList roomList = (RoomList) obj;
        // A null RoomList throws NullPointerException here, before the structure is begun.
        roomList.getClass();
        SerialDescriptor schemaNode = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(schemaNode);
        compositeEncoder.encodeSerializableElement(schemaNode, 0, (KSerializer) RoomList.childSerializers[0].getValue(), roomList.rooms);
        compositeEncoder.endStructure(schemaNode);
    }
}
