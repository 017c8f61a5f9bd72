package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

/**
 * Serializer for CallerIdentity that reads and writes the snake_case field names declared below.
 */
public final class ApiAccountSerializer implements vw5 {
    public static final ApiAccountSerializer instance = new ApiAccountSerializer();
    private static final vfb descriptor;

    static {
        // Declares 23 elements. The order of the k calls fixes each element's index, which the
        // decoder cases, the c() array and the encoder all rely on. A true second argument marks
        // an element that may be absent from input.
        rv9 serialClassDesc = new rv9("com.garvivel.messenger.model.messages.ApiAccount", instance, 23);
        serialClassDesc.k("uuid", false);
        serialClassDesc.k("username", false);
        serialClassDesc.k("code", true);
        serialClassDesc.k("first_name", false);
        serialClassDesc.k("gender", false);
        serialClassDesc.k("date_birth", false);
        serialClassDesc.k("date_joined", true);
        serialClassDesc.k("profile", false);
        serialClassDesc.k("is_validated", false);
        serialClassDesc.k("phone", true);
        serialClassDesc.k("pending_phone", true);
        serialClassDesc.k("email", true);
        serialClassDesc.k("pending_email", true);
        serialClassDesc.k("parents", true);
        serialClassDesc.k("is_parent_validated", false);
        serialClassDesc.k("is_parent", false);
        serialClassDesc.k("identity_verified", true);
        serialClassDesc.k("needs_identity_verification", true);
        serialClassDesc.k("has_password", true);
        serialClassDesc.k("classroom_state", true);
        serialClassDesc.k("name_notif", true);
        serialClassDesc.k("name_notif_is_retry", true);
        serialClassDesc.k("preferences", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final Object b(z84 decoder) {
        vfb serialDescriptor = descriptor;
        te3 beginStructure = decoder.c(serialDescriptor);
        s67[] childSerializers = CallerIdentity.childSerializers;
        // Bit i of mask is set once element i is read. A payload holding only uuid and username
        // gives 0b11 = 3. mask goes to the constructor with the values, so an absent element can
        // be told from one decoded as false, 0 or null.
        int mask = 0;
        boolean hasMore = true;
        // Every local starts at null, false or 0, and an absent element reaches the constructor
        // with that value and its bit clear.
        long dateJoined = 0L;
        Uuid uuid = null;
        String username = null;
        String code = null;
        String firstName = null;
        Gender gender = null;
        LocalDate dateBirth = null;
        ChannelFlags profile = null;
        boolean isValidated = false;
        String phone = null;
        String pendingPhone = null;
        String email = null;
        String pendingEmail = null;
        ItemList parents = null;
        boolean isParentValidated = false;
        boolean isParent = false;
        boolean identityVerified = false;
        boolean needsIdentityVerification = false;
        boolean hasPassword = false;
        ClassroomState2 classroomState = null;
        ApiNameValidationStateEntry nameNotif = null;
        boolean nameNotifIsRetry = false;
        ChannelConfig preferences = null;
        while (hasMore) {
            int index = beginStructure.i(serialDescriptor);
            switch (index) {
                // -1 means no elements remain.
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    uuid = (Uuid) beginStructure.s(serialDescriptor, 0, d8d.a, uuid);
                    mask |= 1;
                    break;
                case 1: {
                    // Username, UserCode and E164PhoneNumber wrap the raw String only to hand the
                    // previous value to the decoder. They are unwrapped right after, so the locals
                    // keep plain strings.
                    Username decodedUsername = (Username) beginStructure.s(serialDescriptor, 1, UsernameSerializer.INSTANCE, username != null ? new Username(username) : null);
                    username = decodedUsername != null ? decodedUsername.value : null;
                    mask |= 2;
                    break;
                }
                case 2: {
                    UserCode decodedCode = (UserCode) beginStructure.s(serialDescriptor, 2, ApiUserCodeSerializer.INSTANCE, code != null ? new UserCode(code) : null);
                    code = decodedCode != null ? decodedCode.value : null;
                    mask |= 4;
                    break;
                }
                case 3:
                    firstName = beginStructure.o(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    gender = (Gender) beginStructure.s(serialDescriptor, 4, SerializerRegistry7.INSTANCE, gender);
                    mask |= 16;
                    break;
                case 5:
                    dateBirth = (LocalDate) beginStructure.s(serialDescriptor, 5, LocalDateAdapter.INSTANCE, dateBirth);
                    mask |= 32;
                    break;
                case 6:
                    dateJoined = ((Number) beginStructure.s(serialDescriptor, 6, TimestampSerializer.INSTANCE, Long.valueOf(dateJoined))).longValue();
                    mask |= 64;
                    break;
                case 7:
                    profile = (ChannelFlags) beginStructure.s(serialDescriptor, 7, ApiAccountProfileSerializer.INSTANCE, profile);
                    mask |= 128;
                    break;
                case 8:
                    isValidated = beginStructure.z(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9: {
                    // Phones, emails and nameNotif are read through y, the nullable path, matching
                    // their uef.c wrappers in c(). An explicit null leaves the local null but
                    // still sets its bit.
                    E164PhoneNumber decodedPhone = (E164PhoneNumber) beginStructure.y(serialDescriptor, 9, ApiPhoneNumberSerializer.INSTANCE, phone != null ? new E164PhoneNumber(phone) : null);
                    phone = decodedPhone != null ? decodedPhone.value : null;
                    mask |= 512;
                    break;
                }
                case 10: {
                    E164PhoneNumber decodedPendingPhone = (E164PhoneNumber) beginStructure.y(serialDescriptor, 10, ApiPhoneNumberSerializer.INSTANCE, pendingPhone != null ? new E164PhoneNumber(pendingPhone) : null);
                    pendingPhone = decodedPendingPhone != null ? decodedPendingPhone.value : null;
                    mask |= 1024;
                    break;
                }
                case 11:
                    email = (String) beginStructure.y(serialDescriptor, 11, s7c.a, email);
                    mask |= 2048;
                    break;
                case 12:
                    pendingEmail = (String) beginStructure.y(serialDescriptor, 12, s7c.a, pendingEmail);
                    mask |= 4096;
                    break;
                case 13:
                    parents = (ItemList) beginStructure.s(serialDescriptor, 13, (c27) childSerializers[13].getValue(), parents);
                    mask |= 8192;
                    break;
                case 14:
                    isParentValidated = beginStructure.z(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    isParent = beginStructure.z(serialDescriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    identityVerified = beginStructure.z(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    needsIdentityVerification = beginStructure.z(serialDescriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    hasPassword = beginStructure.z(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    classroomState = (ClassroomState2) beginStructure.s(serialDescriptor, 19, ClassroomState.CLASSROOM_STATE, classroomState);
                    mask |= 524288;
                    break;
                case 20:
                    nameNotif = (ApiNameValidationStateEntry) beginStructure.y(serialDescriptor, 20, ApiNameValidationStateEntrySerializer.INSTANCE, nameNotif);
                    mask |= 1048576;
                    break;
                case 21:
                    nameNotifIsRetry = beginStructure.z(serialDescriptor, 21);
                    mask |= 2097152;
                    break;
                case 22:
                    preferences = (ChannelConfig) beginStructure.s(serialDescriptor, 22, ChannelConfigSerializer.INSTANCE, preferences);
                    mask |= 4194304;
                    break;
                // An index outside 0..22 goes to Logger3.unknownField, and the method returns null
                // without calling a() on the structure.
                default:
                    Logger3.unknownField(index);
                    return null;
            }
        }
        beginStructure.a(serialDescriptor);
        return new CallerIdentity(mask, uuid, username, code, firstName, gender, dateBirth, dateJoined, profile, isValidated, phone, pendingPhone, email, pendingEmail, parents, isParentValidated, isParent, identityVerified, needsIdentityVerification, hasPassword, classroomState, nameNotif, nameNotifIsRetry, preferences);
    }

    @Override
    public final c27[] c() {
        // Entry i must be the serializer for element i. Entries 9, 10, 11, 12 and 20 are wrapped
        // in uef.c and are the ones that accept null.
        s67[] childSerializers = CallerIdentity.childSerializers;
        return new c27[]{d8d.a, UsernameSerializer.INSTANCE, ApiUserCodeSerializer.INSTANCE, s7c.a, SerializerRegistry7.INSTANCE, LocalDateAdapter.INSTANCE, TimestampSerializer.INSTANCE, ApiAccountProfileSerializer.INSTANCE, t71.a, uef.c(ApiPhoneNumberSerializer.INSTANCE), uef.c(ApiPhoneNumberSerializer.INSTANCE), uef.c(s7c.a), uef.c(s7c.a), (c27) childSerializers[13].getValue(), t71.a, t71.a, t71.a, t71.a, t71.a, ClassroomState.CLASSROOM_STATE, uef.c(ApiNameValidationStateEntrySerializer.INSTANCE), t71.a, ChannelConfigSerializer.INSTANCE};
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object obj) {
        CallerIdentity account = (CallerIdentity) obj;
        // Throws on a null value before anything is written.
        account.getClass();
        ChannelConfig preferences = account.preferences;
        boolean nameNotifIsRetry = account.nameNotifIsRetry;
        ApiNameValidationStateEntry nameNotif = account.nameNotif;
        ClassroomState2 classroomState = account.classroomState;
        vfb serialDescriptor = descriptor;
        ue3 beginStructure = encoder.c(serialDescriptor);
        s67[] childSerializers = CallerIdentity.childSerializers;
        d8d uuidSerializer = d8d.a;
        Uuid uuid = account.uuid;
        boolean hasPassword = account.hasPassword;
        boolean needsIdentityVerification = account.needsIdentityVerification;
        boolean identityVerified = account.identityVerified;
        ItemList parents = account.parents;
        String pendingEmail = account.pendingEmail;
        String email = account.email;
        String pendingPhone = account.pendingPhone;
        String phone = account.phone;
        long dateJoined = account.dateJoined;
        String code = account.code;
        beginStructure.p(serialDescriptor, 0, uuidSerializer, uuid);
        UsernameSerializer usernameSerializer = UsernameSerializer.INSTANCE;
        String username = account.username;
        beginStructure.p(serialDescriptor, 1, usernameSerializer, new Username(username));
        // the code is left out while it equals the username
        encodeCode:
        {
            // f(…, 2) asks whether defaults must be written anyway. Only then is a code equal to
            // the username still emitted.
            if (!beginStructure.f(serialDescriptor, 2)) {
                // username must be non-null here, since getClass throws otherwise.
                username.getClass();
                if (vt6.g(code, username)) {
                    break encodeCode;
                }
            }
            beginStructure.p(serialDescriptor, 2, ApiUserCodeSerializer.INSTANCE, new UserCode(code));
        }
        beginStructure.x(serialDescriptor, 3, account.firstName);
        beginStructure.p(serialDescriptor, 4, SerializerRegistry7.INSTANCE, account.gender);
        beginStructure.p(serialDescriptor, 5, LocalDateAdapter.INSTANCE, account.dateBirth);
        // Each optional element from here on is written only when f demands defaults or the value
        // differs from its default. The defaults are 0 for dateJoined, null for phones, emails and
        // nameNotif, false for flags, ItemLists.DEFAULT for parents, Denied for classroomState and
        // a fresh ChannelConfig for preferences. Elements 0, 1, 3, 4, 5, 7, 8, 14 and 15 are
        // always written.
        if (beginStructure.f(serialDescriptor, 6) || dateJoined != 0L) {
            beginStructure.p(serialDescriptor, 6, TimestampSerializer.INSTANCE, dateJoined);
        }
        beginStructure.p(serialDescriptor, 7, ApiAccountProfileSerializer.INSTANCE, account.profile);
        beginStructure.o(serialDescriptor, 8, account.isValidated);
        if (beginStructure.f(serialDescriptor, 9) || phone != null) {
            beginStructure.A(serialDescriptor, 9, ApiPhoneNumberSerializer.INSTANCE, phone != null ? new E164PhoneNumber(phone) : null);
        }
        boolean shouldEncodeElementDefault = beginStructure.f(serialDescriptor, 10);
        if (shouldEncodeElementDefault || pendingPhone != null) {
            beginStructure.A(serialDescriptor, 10, ApiPhoneNumberSerializer.INSTANCE, pendingPhone != null ? new E164PhoneNumber(pendingPhone) : null);
        }
        if (beginStructure.f(serialDescriptor, 11) || email != null) {
            beginStructure.A(serialDescriptor, 11, s7c.a, email);
        }
        if (beginStructure.f(serialDescriptor, 12) || pendingEmail != null) {
            beginStructure.A(serialDescriptor, 12, s7c.a, pendingEmail);
        }
        if (!beginStructure.f(serialDescriptor, 13)) {
            ItemList defaultParents = ItemLists.DEFAULT;
            defaultParents.getClass();
            if (!vt6.g(parents, defaultParents)) {
                beginStructure.p(serialDescriptor, 13, (c27) childSerializers[13].getValue(), parents);
            }
        } else {
            beginStructure.p(serialDescriptor, 13, (c27) childSerializers[13].getValue(), parents);
        }
        beginStructure.o(serialDescriptor, 14, account.isParentValidated);
        beginStructure.o(serialDescriptor, 15, account.isParent);
        if (beginStructure.f(serialDescriptor, 16) || identityVerified) {
            beginStructure.o(serialDescriptor, 16, identityVerified);
        }
        if (beginStructure.f(serialDescriptor, 17) || needsIdentityVerification) {
            beginStructure.o(serialDescriptor, 17, needsIdentityVerification);
        }
        if (beginStructure.f(serialDescriptor, 18) || hasPassword) {
            beginStructure.o(serialDescriptor, 18, hasPassword);
        }
        // An account in Denied emits no classroom_state unless defaults are forced.
        if (beginStructure.f(serialDescriptor, 19) || classroomState != ClassroomState2.Denied) {
            beginStructure.p(serialDescriptor, 19, ClassroomState.CLASSROOM_STATE, classroomState);
        }
        if (beginStructure.f(serialDescriptor, 20) || nameNotif != null) {
            beginStructure.A(serialDescriptor, 20, ApiNameValidationStateEntrySerializer.INSTANCE, nameNotif);
        }
        if (beginStructure.f(serialDescriptor, 21) || nameNotifIsRetry) {
            beginStructure.o(serialDescriptor, 21, nameNotifIsRetry);
        }
        // A new ChannelConfig is built on every call, so ChannelConfig's equality decides whether
        // preferences are left out.
        if (beginStructure.f(serialDescriptor, 22) || !vt6.g(preferences, new ChannelConfig())) {
            beginStructure.p(serialDescriptor, 22, ChannelConfigSerializer.INSTANCE, preferences);
        }
        beginStructure.a(serialDescriptor);
    }
}
