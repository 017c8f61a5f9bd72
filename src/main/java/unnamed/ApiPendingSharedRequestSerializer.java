package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Converts pending shared requests to and from a seven-field structure; every field is declared as
 * required.
 */
public final class ApiPendingSharedRequestSerializer implements KSerializer2
{
    public static final ApiPendingSharedRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ApiPendingSharedRequestSerializer();
        final rv9 descriptor2 = new rv9("com.garvivel.messenger.parent.model.ApiPendingSharedRequest", ApiPendingSharedRequestSerializer.INSTANCE, 7);
        descriptor2.k("id", false);
        descriptor2.k("owner", false);
        descriptor2.k("classroom", false);
        descriptor2.k("parent", false);
        descriptor2.k("parent_role", false);
        descriptor2.k("display_name", false);
        descriptor2.k("date_request", false);
        descriptor = descriptor2;
    }
    
    @Override
    public final c27[] getInnerElements() {
        return SerializerUtils.a;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiPendingSharedRequestSerializer.descriptor;
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ApiPendingSharedRequestSerializer.descriptor;
        final te3 composite = decoder.c(descriptor);
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        long id = 0L;
        long date = 0L;
        String displayName = null;
        ApiUser owner = null;
        ApiClassroomName apiClassroomName = null;
        ApiParentWithUser apiParentWithUser = null;
        ParentRelation parentRelation = null;
        // Decoding continues until the decoder returns minus one, marking the end of the
        // structure.
        int i = 1;
        // Bit n is set when field n is read, so all seven fields give 127 (binary 1111111). The
        // constructor receives this mask and can check which fields were present.
        int seenFields = 0;
        // each decoded element sets its bit in the seen-fields mask
        while (i != 0) {
            int fieldBit = 0;
            final int index = composite.i(descriptor);
            switch (index) {
                case -1: {
                    i = 0;
                    break;
                }
                case 0: {
                    id = composite.D(descriptor, 0);
                    fieldBit = 1;
                    break;
                }
                case 1: {
                    owner = (ApiUser)composite.s(descriptor, 1, ApiUserSerializer.INSTANCE, owner);
                    fieldBit = 2;
                    break;
                }
                case 2: {
                    // Fields 2, 4 and 5 are decoded as nullable values, while the others must hold
                    // a value.
                    apiClassroomName = (ApiClassroomName)composite.y(descriptor, 2, ApiClassroomNameSerializer.INSTANCE, apiClassroomName);
                    fieldBit = 4;
                    break;
                }
                case 3: {
                    apiParentWithUser = (ApiParentWithUser)composite.s(descriptor, 3, ApiParentWithUserSerializer.INSTANCE, apiParentWithUser);
                    fieldBit = 8;
                    break;
                }
                case 4: {
                    parentRelation = (ParentRelation)composite.y(descriptor, 4, (c27)childSerializers[4].getValue(), parentRelation);
                    fieldBit = 16;
                    break;
                }
                case 5: {
                    displayName = (String)composite.y(descriptor, 5, s7c.a, displayName);
                    fieldBit = 32;
                    break;
                }
                case 6: {
                    date = ((Number)composite.s(descriptor, 6, TimestampSerializer.INSTANCE, date)).longValue();
                    fieldBit = 64;
                    break;
                }
                // An index outside zero to six is reported and decoding returns null.
                default: {
                    Logger3.e(index);
                    return null;
                }
            }
            seenFields |= fieldBit;
        }
        // The composite is closed only after the loop ends, so every element must be read first.
        composite.a(descriptor);
        return new PendingSharedRequest(seenFields, id, owner, apiClassroomName, apiParentWithUser, parentRelation, displayName, date);
    }
    
    @Override
    public final void serialize(final f15 encoder, final Object o) {
        final PendingSharedRequest pendingSharedRequest = (PendingSharedRequest)o;
        pendingSharedRequest.getClass();
        final SerialDescriptor descriptor = ApiPendingSharedRequestSerializer.descriptor;
        final ue3 composite = encoder.c(descriptor);
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        // The write order and indices must match the descriptor and the decode switch.
        composite.k(descriptor, 0, pendingSharedRequest.requestId);
        composite.p(descriptor, 1, ApiUserSerializer.INSTANCE, pendingSharedRequest.owner);
        composite.A(descriptor, 2, ApiClassroomNameSerializer.INSTANCE, pendingSharedRequest.classroom);
        composite.p(descriptor, 3, ApiParentWithUserSerializer.INSTANCE, pendingSharedRequest.parent);
        composite.A(descriptor, 4, (c27)childSerializers[4].getValue(), pendingSharedRequest.parentRelation);
        composite.A(descriptor, 5, s7c.a, pendingSharedRequest.displayName);
        composite.p(descriptor, 6, TimestampSerializer.INSTANCE, pendingSharedRequest.date);
        composite.a(descriptor);
    }
    
    @Override
    public final c27[] getOuterElements() {
        final StatefulValue[] childSerializers = PendingSharedRequest.childSerializers;
        final c27 nullableClassroom = uef.c(ApiClassroomNameSerializer.INSTANCE);
        final c27 nullableRelation = uef.c((c27)childSerializers[4].getValue());
        final c27 nullableDisplayName = uef.c(s7c.a);
        return new c27[] { ho7.a, ApiUserSerializer.INSTANCE, nullableClassroom, ApiParentWithUserSerializer.INSTANCE, nullableRelation, nullableDisplayName, TimestampSerializer.INSTANCE };
    }
}
