/*
 * Maps a parent with its optional user payload to and from a four-element structure. The static
 * block fixes the element indices: 0 uuid, 1 phone, 2 user, 3 count_of_validated_children.
 * getOuterElements, deserialize and serialize use the same positions. deserialize collects the
 * elements in any order into locals plus a bit mask and hands both to ApiParentWithUser's
 * constructor. serialize always writes the uuid and writes the other three only when they hold a
 * non-default value or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;

/**
 * Serializer for a parent as a child's pending request and the children's parents list send it:
 * uuid (required), then the optional phone, user (the parent's user payload, ApiUserSerializer) and
 * count_of_validated_children. The field order fixes the element indices used in both directions,
 * and the presence bits passed to ApiParentWithUser (1 uuid, 2 phone, 4 user, 8 count).
 */
public final class ApiParentWithUserSerializer implements KSerializer2 {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor takes
     * this instance as its serializer.
     */
    public static final ApiParentWithUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiParentWithUserSerializer serializer = new ApiParentWithUserSerializer();
        INSTANCE = serializer;
        // The 4 must equal the number of addElement calls. Their order gives each element its
        // index.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.parent.ApiParentWithUser", serializer, 4);
        // Only uuid is required, marked false. The other three are marked optional, so they may be
        // missing from the input.
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("phone", true);
        serialDescriptor.addElement("user", true);
        serialDescriptor.addElement("count_of_validated_children", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // The type has no type parameters, so this returns an empty serializer array.
        return SerializerUtils.emptySerializers;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Positions follow the element indices. The count uses the plain IntSerializer, not a
        // nullable one, because it is an int that defaults to 0.
        return new KSerializer[] {
                UuidSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ApiUserSerializer.INSTANCE),
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Uuid uuid = null;
        String phone = null;
        ApiUser user = null;
        // Stays 0 when the input has no count key.
        int countOfValidatedChildren = 0;
        // Each field read sets its bit; the constructor rejects a missing uuid and gives the
        // optional fields their defaults.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that no elements are left, and it ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    uuid = (Uuid) composite.decodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, uuid);
                    seen |= 1;
                    break;
                case 1:
                    phone = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, phone);
                    seen |= 2;
                    break;
                case 2:
                    user = (ApiUser) composite.decodeNullableSerializableElement(desc, 2, ApiUserSerializer.INSTANCE, user);
                    seen |= 4;
                    break;
                case 3:
                    countOfValidatedChildren = composite.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // Any index other than -1..3 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Example: an input with only uuid and user gives seen = 1 | 4 = 5.
        return new ApiParentWithUser(seen, uuid, phone, user, countOfValidatedChildren);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiParentWithUser parent = (ApiParentWithUser) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The uuid is written unconditionally, matching its required element.
        composite.encodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, parent.uuid);
        // The optional fields are written when set, or when the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 1) || parent.phone != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, parent.phone);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || parent.user != null) {
            composite.encodeNullableSerializableElement(desc, 2, ApiUserSerializer.INSTANCE, parent.user);
        }
        // A count of 0 is not written unless the encoder asks for defaults. For example, a parent
        // with no validated children writes no count key.
        if (composite.shouldEncodeElementDefault(desc, 3) || parent.countOfValidatedChildren != 0) {
            composite.encodeIntElement(desc, 3, parent.countOfValidatedChildren);
        }
        composite.endStructure(desc);
    }
}
