/*
 * Reads and writes IncomingCall values with kotlinx.serialization as a four-element structure: two
 * Uuid identifiers, a video flag and a list of ICE servers. All four elements are declared
 * required. The list's serializer is taken from entry 3 of IncomingCall.childSerializers, which
 * deserialize, serialize and getOuterElements all read. deserialize collects elements in any
 * order, marking each in a bitmask that is passed with the values to the IncomingCall constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;

import java.util.List;

import kotlin.uuid.Uuid;

public final class IncomingCallSerializer implements KSerializer2 {
    public static final IncomingCallSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    static {
        IncomingCallSerializer serializer = new IncomingCallSerializer();
        // The count 4 must match the addElement calls. A false second argument makes each element
        // required, so serialize writes all of them.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.P2PSignaling.IncomingCall", serializer, 4);
        desc.addElement("user_id", false);
        desc.addElement("room_id", false);
        desc.addElement("has_video", false);
        desc.addElement("ice_servers", false);
        INSTANCE = serializer;
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IncomingCallSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Only entry 3 of this array is read, through getValue, as the serializer for ice_servers.
        LazyValue[] childSerializers = IncomingCall.childSerializers;
        boolean shouldContinue = true;
        Uuid uuid = null;
        Uuid uuid2 = null;
        boolean videoCall = false;
        // Each decoded field sets its bit in this mask.
        int index = 0;
        List iceServers = null;
        while (shouldContinue) {
            int indexx = decoder2.decodeElementIndex(descriptor);
            // -1 means no elements remain. Indices 0 to 3 each set one bit, so a complete input
            // gives mask 1+2+4+8 = 15.
            if (indexx != -1) {
                if (indexx == 0) {
                    uuid = (Uuid) decoder2.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    index |= 1;
                } else if (indexx == 1) {
                    uuid2 = (Uuid) decoder2.decodeSerializableElement(descriptor, 1, UuidSerializer.INSTANCE, uuid2);
                    index |= 2;
                } else if (indexx == 2) {
                    videoCall = decoder2.decodeBooleanElement(descriptor, 2);
                    index |= 4;
                } else if (indexx == 3) {
                    iceServers = (List) decoder2.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), iceServers);
                    index |= 8;
                } else {
                    // Any index above 3 goes to Logger3.unknownField, and the method returns null.
                    Logger3.unknownField(indexx);
                    return null;
                }
            } else {
                shouldContinue = false;
            }
        }
        decoder2.endStructure(descriptor);
        // Elements that never arrived are passed as null or false, with their bits clear in the
        // mask.
        return new IncomingCall(index, uuid, uuid2, videoCall, iceServers);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        LazyValue[] childSerializers = IncomingCall.childSerializers;
        // Entries follow descriptor order; entries 0 and 1 share UuidSerializer for user_id and
        // room_id.
        return new KSerializer[]{UuidSerializer.INSTANCE, UuidSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[3].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IncomingCall incomingCall = (IncomingCall) value;
        SerialDescriptor args = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(args);
        LazyValue[] childSerializers = IncomingCall.childSerializers;
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        // caller fills user_id and room fills room_id. Every element is written with no null or
        // default check.
        encoder2.encodeSerializableElement(args, 0, uuidSerializer, incomingCall.caller);
        encoder2.encodeSerializableElement(args, 1, uuidSerializer, incomingCall.room);
        encoder2.encodeBooleanElement(args, 2, incomingCall.videoCall);
        encoder2.encodeSerializableElement(args, 3, (KSerializer) childSerializers[3].getValue(), incomingCall.iceServers);
        encoder2.endStructure(args);
    }
}
