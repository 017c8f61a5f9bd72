/*
 * Serializes and deserializes CallMember as a structure of two elements, "uuid" through the
 * library's UuidSerializer and "status" through the serializer that CallMember.serializers holds
 * at index 1. The static initializer builds the single INSTANCE and the descriptor that every
 * method reads. Decoding takes elements in whatever order the format yields their indices, then
 * hands a bit mask of the elements it saw to the CallMember constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.uuid.Uuid;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CallMemberSerializer implements GeneratedSerializer {
    /**
     * The shared instance; it is the only one, because the descriptor below refers back to it.
     */
    public static final CallMemberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CallMember has no type parameters, so there are no serializers to report here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The instance must exist before the descriptor is built, since the descriptor constructor
        // takes it as its owning serializer.
        CallMemberSerializer callMemberSerializer = new CallMemberSerializer();
        INSTANCE = callMemberSerializer;
        // The last argument is the element count and must match the two addElement calls; both
        // elements are added with false, meaning neither is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.voip.call.GroupSignaling.CallMember", callMemberSerializer, 2);
        generatedDescriptor.addElement("uuid", false);
        generatedDescriptor.addElement("status", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CallMemberSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = CallMember.serializers;
        boolean reading = true;
        // Bit 0 records that uuid was read and bit 1 records status: both read gives 3, uuid alone
        // gives 1, neither gives 0.
        int mask = 0;
        Uuid uuid = null;
        MemberStatus status = null;
        while (reading) {
            // -1 means the format has no more elements, which ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value already held is passed as the previous value, so a repeated "uuid"
                // element is decoded again in its place.
                uuid = (Uuid) composite.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                mask |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 is handed to Logger3.throwUnknownIndex.
                Logger3.throwUnknownIndex(index);
                return null;
            } else {
                status = (MemberStatus) composite.decodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), status);
                mask |= 2;
            }
        }
        // endStructure runs only after the loop has ended, so the decoder sees the whole structure
        // consumed before the object is built.
        composite.endStructure(descriptor);
        return new CallMember(mask, uuid, status);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallMember member = (CallMember) value;
        SerialDescriptor descriptor = CallMemberSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = CallMember.serializers;
        // Elements are written in descriptor order; the member's state field goes out under the
        // element name "status".
        composite.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, member.uuid);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazyArr[1].getValue(), member.state);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = CallMember.serializers;
        // The order of this array must match the descriptor's element indices, uuid at 0 and
        // status at 1.
        return new KSerializer[]{UuidSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
