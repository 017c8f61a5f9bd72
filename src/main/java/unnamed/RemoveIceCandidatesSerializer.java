/*
 * Converts the remove-ICE-candidates signaling message to and from the kotlinx.serialization
 * structured format. The format has three non-optional elements: two UUIDs and a list. The UUIDs
 * use the library's UUID serializer, while the list serializer comes from slot 2 of the message
 * class's lazy childSerializers array, read on each call. Deserialization tracks received elements
 * in a bit mask passed to the message constructor. Serialization writes all three elements in
 * index order through one shared instance and descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlin.uuid.Uuid;

public final class RemoveIceCandidatesSerializer implements GeneratedSerializer {
    public static final RemoveIceCandidatesSerializer instance = new RemoveIceCandidatesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these addElement calls fixes the indices 0, 1 and 2 used by every method
        // below, so reordering them would shift every index.
        PluginGeneratedSerialDescriptor rv = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.P2PSignaling.RemoveIceCandidates", instance, 3);
        rv.addElement("user_id", false);
        rv.addElement("room_id", false);
        rv.addElement("ice_candidates", false);
        descriptor = rv;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RemoveIceCandidatesSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only slot 2 of this lazy array is read, because both UUID elements use UuidSerializer
        // directly.
        LazyValue[] serializers = RemoveIceCandidates.childSerializers;
        int more = 1;
        int bitMask = 0;
        Uuid userId = null;
        Uuid roomId = null;
        List iceCandidates = null;
        // Reads indices until -1. Elements may arrive in any order, and a repeated index is
        // decoded again with the prior value passed in as the old value.
        while (more != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            iceCandidates = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), iceCandidates);
                            // Bit values 1, 2 and 4 mark user_id, room_id and ice_candidates, so
                            // all three present gives mask 7. Any element that never arrives stays
                            // null, and its bit stays clear for the constructor.
                            bitMask |= 4;
                            continue;
                        }
                        // An index outside 0 to 2 goes to the unknown-field error, which comes
                        // before the null return.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    roomId = (Uuid) composite.decodeSerializableElement(descriptor, 1, UuidSerializer.INSTANCE, roomId);
                    bitMask |= 2;
                    continue;
                }
                userId = (Uuid) composite.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, userId);
                bitMask |= 1;
                continue;
            }
            more = 0;
        }
        composite.endStructure(descriptor);
        return new RemoveIceCandidates(bitMask, userId, roomId, iceCandidates);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] serializers = RemoveIceCandidates.childSerializers;
        // Created as a KSerializer array, so the later cast back from Object[] succeeds. The order
        // of its slots must match the descriptor.
        Object[] result = new KSerializer[3];
        UuidSerializer serializer = UuidSerializer.INSTANCE;
        result[0] = serializer;
        result[1] = serializer;
        result[2] = serializers[2].getValue();
        return (KSerializer[])result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoveIceCandidates typed = (RemoveIceCandidates) value;
        // A null message fails here before any structure is opened.
        typed.getClass();
        SerialDescriptor descriptor = RemoveIceCandidatesSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = RemoveIceCandidates.childSerializers;
        UuidSerializer serializer = UuidSerializer.INSTANCE;
        composite.encodeSerializableElement(descriptor, 0, serializer, typed.userId);
        composite.encodeSerializableElement(descriptor, 1, serializer, typed.roomId);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), typed.iceCandidates);
        composite.endStructure(descriptor);
    }
}
