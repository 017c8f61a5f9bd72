/*
 * Converts an account record (CallerIdentity) to and from the kotlinx.serialization element stream
 * through a 23-element descriptor whose indices drive both directions. deserialize reads elements
 * in whatever order the decoder reports them and sets one bit per seen index in a mask. It hands
 * that mask and all the values to the CallerIdentity constructor. serialize writes elements in
 * index order and leaves out an optional element holding its default unless the encoder asks for
 * defaults. Element 13 uses the serializer from the lazily built CallerIdentity.childSerializers
 * array in all three methods.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;

/**
 * Holds no instance fields; all state lives in the static descriptor and in the encoder or decoder
 * passed to each call.
 */
public final class ApiAccountSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, which passes this instance to the descriptor; declaring
     * it after the block would hand the descriptor null.
     */
    public static final ApiAccountSerializer instance = new ApiAccountSerializer();
    /**
     * Shared by both directions: the element indices added in the static block are the numbers
     * every encode and decode call below uses.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 23 given here must equal the number of addElement calls below and the length of the
        // array childSerializers returns.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiAccount", instance, 23);
        // The second addElement argument marks an element optional; exactly the optional ones (2,
        // 6, 9 to 13 and 16 to 22) are those serialize may omit, and the rest are always written.
        serialClassDesc.addElement("uuid", false);
        serialClassDesc.addElement("username", false);
        serialClassDesc.addElement("code", true);
        serialClassDesc.addElement("first_name", false);
        serialClassDesc.addElement("gender", false);
        serialClassDesc.addElement("date_birth", false);
        serialClassDesc.addElement("date_joined", true);
        serialClassDesc.addElement("profile", false);
        serialClassDesc.addElement("is_validated", false);
        serialClassDesc.addElement("phone", true);
        serialClassDesc.addElement("pending_phone", true);
        serialClassDesc.addElement("email", true);
        serialClassDesc.addElement("pending_email", true);
        serialClassDesc.addElement("parents", true);
        serialClassDesc.addElement("is_parent_validated", false);
        serialClassDesc.addElement("is_parent", false);
        serialClassDesc.addElement("identity_verified", true);
        serialClassDesc.addElement("needs_identity_verification", true);
        serialClassDesc.addElement("has_password", true);
        serialClassDesc.addElement("classroom_state", true);
        serialClassDesc.addElement("name_notif", true);
        serialClassDesc.addElement("name_notif_is_retry", true);
        serialClassDesc.addElement("preferences", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The serialized type takes no type arguments, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Each local starts at the value it keeps when its element is absent (null, false or 0L) and
     * is passed back as the previous value to decodeSerializableElement, so a repeated index hands
     * the decoder the earlier result. An absent element also leaves its mask bit clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Only slot 13 (parents) of this lazy array is read here, and getValue builds that
        // serializer on first use.
        Lazy[] childSerializers = CallerIdentity.childSerializers;
        // Bit n is set when element n is read; a stream holding only uuid, username and
        // is_validated ends with mask 1 | 2 | 256 = 259.
        int mask = 0;
        boolean hasMore = true;
        // Stays 0L when date_joined is absent, the same value serialize treats as the default and
        // omits.
        long dateJoined = 0L;
        Uuid uuid = null;
        String username = null;
        String code = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        LocalDate dateBirth = null;
        BlobData profile = null;
        boolean isValidated = false;
        String phone = null;
        String pendingPhone = null;
        String email = null;
        String pendingEmail = null;
        List parents = null;
        boolean isParentValidated = false;
        boolean isParent = false;
        boolean identityVerified = false;
        boolean needsIdentityVerification = false;
        boolean hasPassword = false;
        ClassroomAccess classroomState = null;
        ApiNameValidationState nameNotif = null;
        boolean nameNotifIsRetry = false;
        ChannelConfig preferences = null;
        while (hasMore) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE: no elements remain, so the loop ends.
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    uuid = (Uuid) beginStructure.decodeSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, uuid);
                    mask |= 1;
                    break;
                case 1: {
                    // username is kept as a plain String; it is wrapped in Username only to give
                    // UsernameSerializer the previous value, and is unwrapped through .value
                    // afterwards.
                    Username decodedUsername = (Username) beginStructure.decodeSerializableElement(serialDescriptor, 1, UsernameSerializer.INSTANCE, username != null ? new Username(username) : null);
                    username = decodedUsername != null ? decodedUsername.value : null;
                    mask |= 2;
                    break;
                }
                case 2: {
                    // Same wrap-and-unwrap with UserCode; when serialize left code out because it
                    // equalled the username, this case is never reached, code stays null and bit 4
                    // stays clear.
                    UserCode decodedCode = (UserCode) beginStructure.decodeSerializableElement(serialDescriptor, 2, ApiUserCodeSerializer.INSTANCE, code != null ? new UserCode(code) : null);
                    code = decodedCode != null ? decodedCode.value : null;
                    mask |= 4;
                    break;
                }
                case 3:
                    // first_name is a non-null String read with the primitive string call instead
                    // of a serializer.
                    firstName = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    gender = (ApiUserCodeValue) beginStructure.decodeSerializableElement(serialDescriptor, 4, SerializerRegistry7.INSTANCE, gender);
                    mask |= 16;
                    break;
                case 5:
                    dateBirth = (LocalDate) beginStructure.decodeSerializableElement(serialDescriptor, 5, LocalDateAdapter.INSTANCE, dateBirth);
                    mask |= 32;
                    break;
                case 6:
                    // TimestampSerializer works on boxed numbers, so the previous long is boxed
                    // going in and unboxed through Number.longValue coming out.
                    dateJoined = ((Number) beginStructure.decodeSerializableElement(serialDescriptor, 6, TimestampSerializer.INSTANCE, Long.valueOf(dateJoined))).longValue();
                    mask |= 64;
                    break;
                case 7:
                    profile = (BlobData) beginStructure.decodeSerializableElement(serialDescriptor, 7, ApiAccountProfileSerializer.INSTANCE, profile);
                    mask |= 128;
                    break;
                case 8:
                    isValidated = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9: {
                    // Read with the nullable call: an explicit null in the stream gives a null
                    // Text3 and so a null phone, while a present value is unwrapped to its String.
                    Text3 decodedPhone = (Text3) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, ApiPhoneNumberSerializer.INSTANCE, phone != null ? new Text3(phone) : null);
                    phone = decodedPhone != null ? decodedPhone.value : null;
                    mask |= 512;
                    break;
                }
                case 10: {
                    // Same rule as phone, for the pending number, with its own bit 1024.
                    Text3 decodedPendingPhone = (Text3) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, ApiPhoneNumberSerializer.INSTANCE, pendingPhone != null ? new Text3(pendingPhone) : null);
                    pendingPhone = decodedPendingPhone != null ? decodedPendingPhone.value : null;
                    mask |= 1024;
                    break;
                }
                case 11:
                    // email and pending_email need no wrapper; the nullable String serializer
                    // returns the String or null directly.
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, email);
                    mask |= 2048;
                    break;
                case 12:
                    pendingEmail = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, pendingEmail);
                    mask |= 4096;
                    break;
                case 13:
                    // The parents serializer comes from slot 13 of the lazy array, the same one
                    // childSerializers and serialize use for this index.
                    parents = (List) beginStructure.decodeSerializableElement(serialDescriptor, 13, (KSerializer) childSerializers[13].getValue(), parents);
                    mask |= 8192;
                    break;
                case 14:
                    isParentValidated = beginStructure.decodeBooleanElement(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    isParent = beginStructure.decodeBooleanElement(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    identityVerified = beginStructure.decodeBooleanElement(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    needsIdentityVerification = beginStructure.decodeBooleanElement(serialDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    hasPassword = beginStructure.decodeBooleanElement(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    // Read with the non-nullable call; when classroom_state is absent the local
                    // stays null and bit 524288 stays clear.
                    classroomState = (ClassroomAccess) beginStructure.decodeSerializableElement(serialDescriptor, 19, ClassroomState.INSTANCE, classroomState);
                    mask |= 524288;
                    break;
                case 20:
                    // name_notif accepts an explicit null, read through
                    // ApiNameValidationStateEntry.DEFAULT.
                    nameNotif = (ApiNameValidationState) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, ApiNameValidationStateEntry.DEFAULT, nameNotif);
                    mask |= 1048576;
                    break;
                case 21:
                    nameNotifIsRetry = beginStructure.decodeBooleanElement(serialDescriptor, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    preferences = (ChannelConfig) beginStructure.decodeSerializableElement(serialDescriptor, 22, ChannelConfigSerializer.INSTANCE, preferences);
                    mask |= 4194304;
                    break;
                default:
                    // Any index other than -1 and 0 to 22 is reported to Logger3.unknownField and
                    // deserialize returns null at once, without reaching endStructure or building
                    // a CallerIdentity.
                    Logger3.unknownField(index);
                    return null;
            }
        }
        // Called after the last element so the decoder can finish the structure before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // Arguments after the mask follow element-index order 0 to 22, so a change to the
        // descriptor's element order must be mirrored here.
        return new CallerIdentity(mask, uuid, username, code, firstName, gender, dateBirth, dateJoined, profile, isValidated, phone, pendingPhone, email, pendingEmail, parents, isParentValidated, isParent, identityVerified, needsIdentityVerification, hasPassword, classroomState, nameNotif, nameNotifIsRetry, preferences);
    }

    /**
     * Entry i is the serializer for element i, 23 in descriptor order. Elements 9 to 12 and 20 are
     * wrapped with getNullable because the stream may hold null for them; booleans are listed as
     * BooleanSerializer though the other methods use the primitive boolean calls.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = CallerIdentity.childSerializers;
        return new KSerializer[]{UuidSerializer.INSTANCE, UsernameSerializer.INSTANCE, ApiUserCodeSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerRegistry7.INSTANCE, LocalDateAdapter.INSTANCE, TimestampSerializer.INSTANCE, ApiAccountProfileSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ApiPhoneNumberSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ApiPhoneNumberSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[13].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, ClassroomState.INSTANCE, BuiltinSerializersKt.getNullable(ApiNameValidationStateEntry.DEFAULT), BooleanSerializer.INSTANCE, ChannelConfigSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Required elements are written unconditionally; optional ones only when
     * shouldEncodeElementDefault is true for that index or the value differs from its default. The
     * defaults tested are code equal to username, dateJoined 0L, null for phones, emails and
     * nameNotif, ItemLists.DEFAULT for parents, false for booleans 16 to 18 and 21,
     * ClassroomAccess.Denied, and a fresh ChannelConfig.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value of another type fails here with ClassCastException; the getClass call that
        // follows throws NullPointerException for a null account.
        CallerIdentity account = (CallerIdentity) obj;
        account.getClass();
        // Fields are copied into locals before the structure starts; the order of these reads does
        // not affect the output, which follows element indices.
        ChannelConfig preferences = account.preferences;
        boolean nameNotifIsRetry = account.nameNotifIsRetry;
        ApiNameValidationState nameNotif = account.nameNotif;
        ClassroomAccess classroomState = account.classroomState;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = CallerIdentity.childSerializers;
        UuidSerializer uuidSerializer = UuidSerializer.INSTANCE;
        Uuid uuid = account.uuid;
        boolean hasPassword = account.hasPassword;
        boolean needsIdentityVerification = account.needsIdentityVerification;
        boolean identityVerified = account.identityVerified;
        List parents = account.parents;
        String pendingEmail = account.pendingEmail;
        String email = account.email;
        String pendingPhone = account.pendingPhone;
        String phone = account.phone;
        long dateJoined = account.dateJoined;
        String code = account.code;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, uuidSerializer, uuid);
        UsernameSerializer usernameSerializer = UsernameSerializer.INSTANCE;
        String username = account.username;
        // Always written, wrapped in Username for UsernameSerializer.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, usernameSerializer, new Username(username));
        // the code is left out while it equals the username
        encodeCode:
        {
            // Omission needs both conditions: the encoder does not ask for defaults, and code
            // equals username under the null-safe Intrinsics.areEqual. Example: username "ana"
            // with code "ana" skips element 2, while code "ana2" writes it.
            if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 2)) {
                // Throws NullPointerException for a null username before the comparison.
                username.getClass();
                if (Intrinsics.areEqual(code, username)) {
                    break encodeCode;
                }
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 2, ApiUserCodeSerializer.INSTANCE, new UserCode(code));
        }
        beginStructure.encodeStringElement(serialDescriptor, 3, account.firstName);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, SerializerRegistry7.INSTANCE, account.gender);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, LocalDateAdapter.INSTANCE, account.dateBirth);
        // 0L is the omitted default; any nonzero value, negatives included, is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || dateJoined != 0L) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, TimestampSerializer.INSTANCE, dateJoined);
        }
        beginStructure.encodeSerializableElement(serialDescriptor, 7, ApiAccountProfileSerializer.INSTANCE, account.profile);
        beginStructure.encodeBooleanElement(serialDescriptor, 8, account.isValidated);
        // With defaults requested a null phone is written as an explicit null; otherwise a null
        // phone is left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || phone != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, ApiPhoneNumberSerializer.INSTANCE, phone != null ? new Text3(phone) : null);
        }
        // Same rule as phone, for the pending number.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 10);
        if (shouldEncodeElementDefault || pendingPhone != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, ApiPhoneNumberSerializer.INSTANCE, pendingPhone != null ? new Text3(pendingPhone) : null);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || email != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, email);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || pendingEmail != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, pendingEmail);
        }
        // With defaults requested parents is always written; otherwise only when it differs from
        // ItemLists.DEFAULT by equals, so a distinct but equal list is also left out.
        if (!beginStructure.shouldEncodeElementDefault(serialDescriptor, 13)) {
            ItemList defaultParents = ItemLists.DEFAULT;
            // Null check on the shared default list before the comparison.
            defaultParents.getClass();
            if (!Intrinsics.areEqual(parents, defaultParents)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 13, (KSerializer) childSerializers[13].getValue(), parents);
            }
        } else {
            beginStructure.encodeSerializableElement(serialDescriptor, 13, (KSerializer) childSerializers[13].getValue(), parents);
        }
        beginStructure.encodeBooleanElement(serialDescriptor, 14, account.isParentValidated);
        beginStructure.encodeBooleanElement(serialDescriptor, 15, account.isParent);
        // Booleans 16, 17, 18 and 21 default to false, so with defaults off they appear in the
        // output only when true.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || identityVerified) {
            beginStructure.encodeBooleanElement(serialDescriptor, 16, identityVerified);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || needsIdentityVerification) {
            beginStructure.encodeBooleanElement(serialDescriptor, 17, needsIdentityVerification);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || hasPassword) {
            beginStructure.encodeBooleanElement(serialDescriptor, 18, hasPassword);
        }
        // Compared by reference with !=; any other value, null included, is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || classroomState != ClassroomAccess.Denied) {
            beginStructure.encodeSerializableElement(serialDescriptor, 19, ClassroomState.INSTANCE, classroomState);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || nameNotif != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, ApiNameValidationStateEntry.DEFAULT, nameNotif);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 21) || nameNotifIsRetry) {
            beginStructure.encodeBooleanElement(serialDescriptor, 21, nameNotifIsRetry);
        }
        // A new ChannelConfig is built on every call just for the equals comparison, so the
        // default is whatever its no-argument constructor produces.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 22) || !Intrinsics.areEqual(preferences, new ChannelConfig())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 22, ChannelConfigSerializer.INSTANCE, preferences);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
