/*
 * Converts PendingSharedRequest objects to and from a kotlinx.serialization structure of seven
 * elements named id, owner, classroom, parent, parent_role, display_name and date_request. The
 * static descriptor fixes the element order, and deserialize, serialize and getOuterElements all
 * use the same indices. Index 0 is a long, 1 and 3 are required objects, 2, 4 and 5 are nullable,
 * and 6 is a timestamp handled by TimestampSerializer. The serializer for element 4 is read from
 * PendingSharedRequest.childSerializers instead of a fixed instance. Deserialization also hands a
 * bitmask of the decoded elements to the PendingSharedRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class ApiPendingSharedRequestSerializer implements KSerializer2
{
    public static final ApiPendingSharedRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ApiPendingSharedRequestSerializer();
        // The third argument is the element count and must match the seven addElement calls below,
        // whose order sets the index used by every encode and decode call; each is added with
        // false as its optional flag.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiPendingSharedRequest", ApiPendingSharedRequestSerializer.INSTANCE, 7);
        descriptor2.addElement("id", false);
        descriptor2.addElement("owner", false);
        descriptor2.addElement("classroom", false);
        descriptor2.addElement("parent", false);
        descriptor2.addElement("parent_role", false);
        descriptor2.addElement("display_name", false);
        descriptor2.addElement("date_request", false);
        descriptor = descriptor2;
    }
    
    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiPendingSharedRequestSerializer.descriptor;
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ApiPendingSharedRequestSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only entry 4 of childSerializers is used, for parent_role; getValue on it yields the
        // KSerializer for ParentRelation.
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        // These starting values are what the result holds for any element absent from the input,
        // whose bit then stays clear in seenFields.
        long id = 0L;
        long date = 0L;
        String displayName = null;
        ApiUser owner = null;
        ApiClassroomName apiClassroomName = null;
        ApiParentWithUser apiParentWithUser = null;
        ParentRelation parentRelation = null;
        // i is the loop flag; it drops to 0 when decodeElementIndex returns -1, the decoder's
        // signal that no elements remain.
        int i = 1;
        int seenFields = 0;
        // each decoded element sets its bit in the seen-fields mask
        while (i != 0) {
            // Element n sets bit 1 << n; decoding only id, owner and parent, for example, leaves
            // seenFields at 1 | 2 | 8 = 11.
            int fieldBit = 0;
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    id = composite.decodeLongElement(descriptor, 0);
                    fieldBit = 1;
                    break;
                }
                case 1: {
                    // The current value goes in as the previous value, so an element that appears
                    // twice is decoded with the earlier value available.
                    owner = (ApiUser)composite.decodeSerializableElement(descriptor, 1, ApiUserSerializer.INSTANCE, owner);
                    fieldBit = 2;
                    break;
                }
                case 2: {
                    apiClassroomName = (ApiClassroomName)composite.decodeNullableSerializableElement(descriptor, 2, ApiClassroomNameSerializer.INSTANCE, apiClassroomName);
                    fieldBit = 4;
                    break;
                }
                case 3: {
                    apiParentWithUser = (ApiParentWithUser)composite.decodeSerializableElement(descriptor, 3, ApiParentWithUserSerializer.INSTANCE, apiParentWithUser);
                    fieldBit = 8;
                    break;
                }
                case 4: {
                    parentRelation = (ParentRelation)composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), parentRelation);
                    fieldBit = 16;
                    break;
                }
                case 5: {
                    displayName = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, displayName);
                    fieldBit = 32;
                    break;
                }
                case 6: {
                    // TimestampSerializer yields a Number, unboxed here to a long; the previous
                    // date is boxed when passed in.
                    date = ((Number)composite.decodeSerializableElement(descriptor, 6, TimestampSerializer.INSTANCE, date)).longValue();
                    fieldBit = 64;
                    break;
                }
                // An index outside 0 to 6 is passed to Logger3.e, and the method returns null
                // instead of a request without calling endStructure.
                default: {
                    Logger3.e(index);
                    return null;
                }
            }
            seenFields |= fieldBit;
        }
        composite.endStructure(descriptor);
        // seenFields goes in as the first constructor argument, ahead of the seven values in
        // descriptor order.
        return new PendingSharedRequest(seenFields, id, owner, apiClassroomName, apiParentWithUser, parentRelation, displayName, date);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PendingSharedRequest pendingSharedRequest = (PendingSharedRequest)o;
        // getClass throws NullPointerException when o is null, before beginStructure runs.
        pendingSharedRequest.getClass();
        final SerialDescriptor descriptor = ApiPendingSharedRequestSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        // Elements are written in descriptor order 0 to 6; element 0, named id, is taken from
        // requestId.
        composite.encodeLongElement(descriptor, 0, pendingSharedRequest.requestId);
        composite.encodeSerializableElement(descriptor, 1, ApiUserSerializer.INSTANCE, pendingSharedRequest.owner);
        // Elements 2, 4 and 5 use the nullable encode call, so null values there can be written.
        composite.encodeNullableSerializableElement(descriptor, 2, ApiClassroomNameSerializer.INSTANCE, pendingSharedRequest.classroom);
        composite.encodeSerializableElement(descriptor, 3, ApiParentWithUserSerializer.INSTANCE, pendingSharedRequest.parent);
        composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)childSerializers[4].getValue(), pendingSharedRequest.parentRelation);
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, pendingSharedRequest.displayName);
        composite.encodeSerializableElement(descriptor, 6, TimestampSerializer.INSTANCE, pendingSharedRequest.date);
        composite.endStructure(descriptor);
    }
    
    /**
     * Returns one serializer per element in index order, with getNullable wrapping the three
     * nullable ones so they match the nullable encode and decode calls above.
     */
    @Override
    public final KSerializer[] getOuterElements() {
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        final KSerializer nullableClassroom = BuiltinSerializersKt.getNullable(ApiClassroomNameSerializer.INSTANCE);
        final KSerializer nullableRelation = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[4].getValue());
        final KSerializer nullableDisplayName = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] { LongSerializer.INSTANCE, ApiUserSerializer.INSTANCE, nullableClassroom, ApiParentWithUserSerializer.INSTANCE, nullableRelation, nullableDisplayName, TimestampSerializer.INSTANCE };
    }
}
