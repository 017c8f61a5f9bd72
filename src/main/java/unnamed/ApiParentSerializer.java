/*
 * Converts ApiParent values to and from any kotlinx.serialization format as a structure of eight
 * named elements, whose index order is fixed once by the static descriptor. deserialize reads
 * elements in whatever order the decoder reports them, keeps each one in a local, and records it
 * in a bit mask that goes to the ApiParent constructor along with the values. serialize always
 * writes the first four elements. It writes each of the last four only when the value differs from
 * false or null, or when the format asks for defaults. The phone number is a plain String on
 * ApiParent but passes through ApiPhoneNumberSerializer wrapped in Text3 in both directions.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiParentSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor; static initializers run in source order.
     */
    public static final ApiParentSerializer INSTANCE = new ApiParentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The indices used throughout follow the addElement calls: 0 uuid, 1 email, 2
        // phone_number, 3 role, 4 is_main, 5 is_admin, 6 user, 7 is_you.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiParent", INSTANCE, 8);
        generated.addElement("uuid", false);
        generated.addElement("email", false);
        generated.addElement("phone_number", false);
        generated.addElement("role", false);
        // The second argument marks an element optional, so indices 4 to 7 may be absent from
        // input; their mask bits then stay clear and their locals stay false or null.
        generated.addElement("is_main", true);
        generated.addElement("is_admin", true);
        generated.addElement("user", true);
        generated.addElement("is_you", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiParentSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Slot 3 of this array supplies the role serializer, resolved through Lazy.getValue on
        // each use.
        Lazy[] childSerializers = ApiParent.childSerializers;
        int decoding = 1;
        // Bit i is set once element i has been read, so input carrying uuid, email, role and
        // is_you yields 1 | 2 | 8 | 0x80 = 0x8B.
        int seenMask = 0;
        boolean isMain = false;
        boolean isAdmin = false;
        boolean isYou = false;
        Uuid uuid = null;
        String email = null;
        String phoneNumber = null;
        ParentRelation role = null;
        ApiBasicUserDetails user = null;
        while (decoding != 0) {
            // -1 is the decoder's end-of-structure code. The previous value is passed back for
            // each element, so an element that appears twice is decoded against what was read
            // first.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    uuid = (Uuid) input.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    seenMask |= 1;
                    continue;
                case 1:
                    email = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, email);
                    seenMask |= 2;
                    continue;
                case 2:
                    {
                        // The current String is rewrapped as the old value so the phone serializer
                        // sees its own type; a null result clears the number.
                        Text3 wrapped = (Text3) input.decodeNullableSerializableElement(descriptor, 2, ApiPhoneNumberSerializer.INSTANCE,
                                phoneNumber != null ? new Text3(phoneNumber) : null);
                        if (wrapped != null) {
                            phoneNumber = wrapped.value;
                        } else {
                            phoneNumber = null;
                        }
                        seenMask |= 4;
                        continue;
                    }
                case 3:
                    role = (ParentRelation) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), role);
                    seenMask |= 8;
                    continue;
                case 4:
                    isMain = input.decodeBooleanElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    isAdmin = input.decodeBooleanElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    user = (ApiBasicUserDetails) input.decodeNullableSerializableElement(descriptor, 6, ApiBasicUserDetailsSerializer.INSTANCE, user);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    isYou = input.decodeBooleanElement(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                default:
                    // Any index outside 0 to 7 is handed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Elements never read reach the constructor as null or false, with their bits clear in
        // seenMask.
        return new ApiParent(seenMask, uuid, email, phoneNumber, role, isMain, isAdmin, user, isYou);
    }

    /**
     * Gives one serializer per element index in descriptor order. Every object element except uuid
     * is wrapped by getNullable so null values are accepted, and the three flags share one
     * BooleanSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ApiParent.childSerializers;
        KSerializer emailSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(ApiPhoneNumberSerializer.INSTANCE);
        KSerializer roleSerializer = BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue());
        KSerializer userSerializer = BuiltinSerializersKt.getNullable(ApiBasicUserDetailsSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = UuidSerializer.INSTANCE;
        serializers[1] = emailSerializer;
        serializers[2] = phoneSerializer;
        serializers[3] = roleSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = userSerializer;
        serializers[7] = booleanSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiParent parent = (ApiParent) value;
        // getClass on the cast value throws NullPointerException for a null input before anything
        // is written.
        parent.getClass();
        SerialDescriptor descriptor = ApiParentSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ApiParent.childSerializers;
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        Uuid uuid = parent.uuid;
        boolean isYou = parent.self;
        ApiBasicUserDetails user = parent.profile;
        boolean isAdmin = parent.admin;
        boolean isMain = parent.mainParent;
        // Indices 0 to 3 are always written; a null email, phone number or role is written as an
        // explicit null through the nullable element calls.
        output.encodeSerializableElement(descriptor, 0, uuidSerializer, uuid);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, parent.email);
        ApiPhoneNumberSerializer phoneSerializer = ApiPhoneNumberSerializer.INSTANCE;
        String phoneNumber = parent.phoneNumber;
        output.encodeNullableSerializableElement(descriptor, 2, phoneSerializer, phoneNumber != null ? new Text3(phoneNumber) : null);
        output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), parent.relation);
        // Optional elements are written when set or when the format asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 4) || isMain) {
            output.encodeBooleanElement(descriptor, 4, isMain);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || isAdmin) {
            output.encodeBooleanElement(descriptor, 5, isAdmin);
        }
        // For user the default is null, so with a null user and a format that does not ask for
        // defaults, index 6 is left out entirely.
        if (output.shouldEncodeElementDefault(descriptor, 6) || user != null) {
            output.encodeNullableSerializableElement(descriptor, 6, ApiBasicUserDetailsSerializer.INSTANCE, user);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || isYou) {
            output.encodeBooleanElement(descriptor, 7, isYou);
        }
        output.endStructure(descriptor);
    }
}
