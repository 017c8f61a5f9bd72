/*
 * Reads and writes an ApiAccountParent as a structure of eight optional elements. deserialize
 * pulls element indices from the decoder until it signals the end, stores each value in a local
 * and records it in a bit mask, then builds the object through ApiAccountParent's mask
 * constructor. serialize writes an element only when it differs from its default or the format
 * asks for defaults. The phone number crosses the wire wrapped in Text3 through
 * ApiPhoneNumberSerializer, and the relation uses ApiAccountParent's lazily built child serializer
 * at slot 3. Both directions share the one descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx serialization serializer for ApiAccountParent (an element of the account's "parents"),
 * with eight elements in declaration order; every element is optional and takes the default that
 * ApiAccountParent's mask constructor gives it.
 */
public final class ApiAccountParentSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so static initializers run it first and the descriptor is
     * built with a non-null serializer.
     */
    public static final ApiAccountParentSerializer INSTANCE = new ApiAccountParentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must match the addElement calls below and the indices 0 to 7 handled in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiAccountParent", INSTANCE, 8);
        // true marks each element optional; element order fixes the indices and the mask bits: id
        // 1, email 2, phone_number 4, role 8, is_main 0x10, is_admin 0x20, is_identity_verified
        // 0x40, user 0x80.
        generated.addElement("id", true);
        generated.addElement("email", true);
        generated.addElement("phone_number", true);
        generated.addElement("role", true);
        generated.addElement("is_main", true);
        generated.addElement("is_admin", true);
        generated.addElement("is_identity_verified", true);
        generated.addElement("user", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiAccountParent takes no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiAccountParentSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Slot 3 holds the relation's serializer, created on first use and shared with
        // childSerializers and serialize.
        StatefulValue[] childSerializers = ApiAccountParent.childSerializers;
        boolean decoding = true;
        // One bit per element read, passed to ApiAccountParent so absent elements take defaults.
        int seenMask = 0;
        // Start values match the defaults serialize compares against, and they are handed back to
        // the decoder as the previous value if an element repeats.
        long id = 0L;
        String email = null;
        String phoneNumber = null;
        ParentRelation relation = null;
        boolean isMainParent = false;
        boolean isAdmin = false;
        boolean isIdentityVerified = false;
        ApiBasicUserDetails profile = null;
        while (decoding) {
            // -1 ends the loop; an element sent twice overwrites the earlier value and sets the
            // same bit again.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    email = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
                    seenMask |= 2;
                    continue;
                case 2: {
                    // The phone number is decoded through its wrapper type and then unwrapped.
                    Text3 wrapped = (Text3) input.decodeNullableSerializableElement(descriptor, 2, ApiPhoneNumberSerializer.INSTANCE,
                            phoneNumber != null ? new Text3(phoneNumber) : null);
                    // A null wrapper leaves the phone number null.
                    phoneNumber = wrapped != null ? wrapped.value : null;
                    seenMask |= 4;
                    continue;
                }
                case 3:
                    relation = (ParentRelation) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), relation);
                    seenMask |= 8;
                    continue;
                case 4:
                    isMainParent = input.decodeBooleanElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    isAdmin = input.decodeBooleanElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    isIdentityVerified = input.decodeBooleanElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    profile = (ApiBasicUserDetails) input.decodeNullableSerializableElement(descriptor, 7, ApiBasicUserDetailsSerializer.INSTANCE, profile);
                    seenMask |= 0x80;
                    continue;
                default:
                    // An index outside 0 to 7 is reported through SerializationErrors.unknownField
                    // instead of being skipped.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only id and is_admin gives seenMask 1 | 0x20 = 0x21, so the
        // constructor keeps those two and applies defaults to the other six.
        return new ApiAccountParent(seenMask, id, email, phoneNumber, relation, isMainParent, isAdmin, isIdentityVerified, profile);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StatefulValue[] childSerializers = ApiAccountParent.childSerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order must follow the descriptor; nullable wrappers mark the elements that may hold
        // null, and the three flags share one BooleanSerializer.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ApiPhoneNumberSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue()),
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                BuiltinSerializersKt.getNullable(ApiBasicUserDetailsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiAccountParent parent = (ApiAccountParent) value;
        // Throws NullPointerException at once for a null value, before any structure is started.
        parent.getClass();
        SerialDescriptor descriptor = ApiAccountParentSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        StatefulValue[] childSerializers = ApiAccountParent.childSerializers;
        // Elements are written when they differ from their default or when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || parent.id != 0L) {
            output.encodeLongElement(descriptor, 0, parent.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || parent.email != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, parent.email);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || parent.phoneNumber != null) {
            // Rewraps the plain string so ApiPhoneNumberSerializer writes it the same way
            // deserialize reads it.
            output.encodeNullableSerializableElement(descriptor, 2, ApiPhoneNumberSerializer.INSTANCE,
                    parent.phoneNumber != null ? new Text3(parent.phoneNumber) : null);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || parent.relation != null) {
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), parent.relation);
        }
        // Each flag is written only when true, unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || parent.isMainParent) {
            output.encodeBooleanElement(descriptor, 4, parent.isMainParent);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || parent.isAdmin) {
            output.encodeBooleanElement(descriptor, 5, parent.isAdmin);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || parent.isIdentityVerified) {
            output.encodeBooleanElement(descriptor, 6, parent.isIdentityVerified);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || parent.profile != null) {
            output.encodeNullableSerializableElement(descriptor, 7, ApiBasicUserDetailsSerializer.INSTANCE, parent.profile);
        }
        // Closes the structure opened above; formats expect the begin and end calls to pair up.
        output.endStructure(descriptor);
    }
}
