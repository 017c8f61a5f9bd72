/*
 * Converts GroupIceCandidate objects to and from a three-element structure: sdpMid at index 0,
 * sdpMLineIndex at 1 and candidate at 2, all required. deserialize loops over the decoded indices,
 * stores each value, sets bit 1, 2 or 4 in a mask, and then builds the object. serialize writes
 * the three fields in index order. The descriptor, the nested index checks, childSerializers and
 * the encode calls all share these indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class GroupIceCandidateSerializer implements GeneratedSerializer {
    public static final GroupIceCandidateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupIceCandidateSerializer groupIceCandidateSerializer = new GroupIceCandidateSerializer();
        INSTANCE = groupIceCandidateSerializer;
        // Element count 3 equals the number of addElement calls, and each passes false, so no
        // element is optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.GroupIceCandidate", groupIceCandidateSerializer, 3);
        serialDescriptor.addElement("sdpMid", false);
        serialDescriptor.addElement("sdpMLineIndex", false);
        serialDescriptor.addElement("candidate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        String sdpMid = null;
        int sdpMLineIndex = 0;
        // One bit per index: sdpMid sets 1, sdpMLineIndex 2 and candidate 4, so input carrying all
        // three ends with mask 7.
        int mask = 0;
        String candidate = null;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; otherwise the nested checks test 0, then 1, then 2, and any other
            // index goes to SerializationErrors.unknownField.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        candidate = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        sdpMLineIndex = composite.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    sdpMid = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Argument order differs from element order: the mask, then sdpMLineIndex, then sdpMid,
        // then candidate.
        return new GroupIceCandidate(mask, sdpMLineIndex, sdpMid, candidate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0 and 2 use the string serializer and position 1 uses gs6.a, matching the
        // element indices.
        return new KSerializer[]{stringSerializer, gs6.a, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupIceCandidate groupIceCandidate = (GroupIceCandidate) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // All three elements are written on every call, with no default-skipping branch, since
        // none is optional.
        composite.encodeStringElement(serialDescriptor, 0, groupIceCandidate.sdpMid);
        composite.encodeIntElement(serialDescriptor, 1, groupIceCandidate.sdpMLineIndex);
        composite.encodeStringElement(serialDescriptor, 2, groupIceCandidate.candidate);
        composite.endStructure(serialDescriptor);
    }
}
