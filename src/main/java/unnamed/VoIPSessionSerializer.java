/*
 * kotlinx.serialization serializer that writes and reads a GroupRecord as a three-element
 * structure: user_id, room_id and ice_servers. Elements 0 and 1 use UuidSerializer. Element 2 uses
 * the serializer held lazily at GroupRecord.serializers[2]. The descriptor indices, the outer
 * element array and the encode and decode calls all rely on this same index order.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.UuidSerializer;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VoIPSessionSerializer implements KSerializer2 {
    public static final VoIPSessionSerializer INSTANCE = new VoIPSessionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements are registered, and the false flag marks each as not optional.
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.P2PSignaling.VoIPSession", INSTANCE, 3);
        obj.addElement("user_id", false);
        obj.addElement("room_id", false);
        obj.addElement("ice_servers", false);
        descriptor = obj;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return EmptyArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        StatefulValue[] statefulValueArr = GroupRecord.serializers;
        // Bits 1, 2 and 4 record which of elements 0, 1 and 2 arrived. The mask goes to the
        // GroupRecord constructor with the values, and unread fields stay null.
        int seenMask = 0;
        Uuid userId = null;
        Uuid roomId = null;
        List iceServers = null;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order; -1 is CompositeDecoder.DECODE_DONE and ends the
            // loop.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The value decoded earlier is passed back as the old value, so a repeated
                        // element is decoded against it.
                        roomId = (Uuid) beginStructure.decodeSerializableElement(descriptor2, 1, UuidSerializer.INSTANCE, roomId);
                        seenMask |= 2;
                    } else if (index == 2) {
                        iceServers = (List) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) statefulValueArr[2].getValue(), iceServers);
                        seenMask |= 4;
                    } else {
                        // Any index outside 0..2 goes to Logger3.throwUnknownIndex, and null is
                        // returned if that call comes back.
                        Logger3.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    userId = (Uuid) beginStructure.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, userId);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new GroupRecord(seenMask, userId, roomId, iceServers);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StatefulValue[] statefulValueArr = GroupRecord.serializers;
        // Child serializers, in descriptor index order.
        return new KSerializer[]{UuidSerializer.INSTANCE, UuidSerializer.INSTANCE, (KSerializer) statefulValueArr[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueEncoder, Object obj) {
        GroupRecord groupRecord = (GroupRecord) obj;
        groupRecord.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = valueEncoder.beginStructure(descriptor2);
        StatefulValue[] statefulValueArr = GroupRecord.serializers;
        // Writes ownerId, memberId and members to indices 0, 1 and 2 in that order, matching what
        // deserialize reads.
        beginStructure.encodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, groupRecord.ownerId);
        beginStructure.encodeSerializableElement(descriptor2, 1, UuidSerializer.INSTANCE, groupRecord.memberId);
        beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) statefulValueArr[2].getValue(), groupRecord.members);
        beginStructure.endStructure(descriptor2);
    }
}
