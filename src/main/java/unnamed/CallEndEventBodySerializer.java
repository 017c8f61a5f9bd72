/*
 * Converts a call-end event body to and from kotlinx.serialization structures with two fields: a
 * UUID room id and an integer duration. One static descriptor is shared by serialize, deserialize
 * and getDescriptor. Element indices 0 and 1 must therefore line up in the descriptor, the
 * serializer list and both codec methods. Decoding accepts elements in whatever order the decoder
 * yields them.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CallEndEventBodySerializer implements KSerializer2 {
    public static final CallEndEventBodySerializer INSTANCE = new CallEndEventBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices: room_id is 0 and duration is 1. The final 2 is the
        // element count.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.chats.messages.CallEndEventBody", INSTANCE, 2);
        generatedDescriptor.addElement("room_id", false);
        generatedDescriptor.addElement("duration", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return EmptyArrays.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 0 of i marks room_id as seen and bit 1 marks duration. Both present gives 3, and a
        // payload with only duration gives 2. The constructor receives this mask along with the
        // values.
        int i = 0;
        Uuid uuid = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements for this structure, which ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    i2 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to the unknown-index helper.
                    Logger3.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                // The current uuid is passed as the previous value, so a duplicate room_id element
                // is decoded with the earlier one available.
                uuid = (Uuid) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, uuid);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CallEndEventBody(i, i2, uuid);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // One serializer per element, in descriptor order.
        return new KSerializer[]{UuidSerializer.INSTANCE, StringConstants.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder valueEncoder, Object obj) {
        CallEndEventBody callEndEventBody = (CallEndEventBody) obj;
        // getClass() only forces a null check, so a null body fails before any structure is begun.
        callEndEventBody.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueEncoder.beginStructure(serialDescriptor);
        // Fields are written in index order, 0 then 1, matching the descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, callEndEventBody.roomId);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, callEndEventBody.duration);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
