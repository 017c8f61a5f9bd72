package unnamed;

import kotlin.uuid.Uuid;

/**
 * kotlinx serialization serializer for ApiParent, with eight elements in declaration order.
 */
public final class ApiParentSerializer implements vw5 {
    public static final ApiParentSerializer INSTANCE = new ApiParentSerializer();
    private static final vfb descriptor;

    static {
        rv9 generated = new rv9("com.garvivel.messenger.parent.model.ApiParent", INSTANCE, 8);
        generated.k("uuid", false);
        generated.k("email", false);
        generated.k("phone_number", false);
        generated.k("role", false);
        // Elements marked true are optional and may be missing from the input.
        generated.k("is_main", true);
        generated.k("is_admin", true);
        generated.k("user", true);
        generated.k("is_you", true);
        descriptor = generated;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final Object b(z84 decoder) {
        vfb descriptor = ApiParentSerializer.descriptor;
        te3 input = decoder.c(descriptor);
        s67[] childSerializers = ApiParent.childSerializers;
        int decoding = 1;
        // One bit per element read, passed to ApiParent so it can tell missing fields from present
        // ones.
        int seenMask = 0;
        boolean isMain = false;
        boolean isAdmin = false;
        boolean isYou = false;
        Uuid uuid = null;
        String email = null;
        String phoneNumber = null;
        ParentRole role = null;
        ApiBasicUserDetails user = null;
        while (decoding != 0) {
            int index = input.i(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    uuid = (Uuid) input.s(descriptor, 0, dhd.a, uuid);
                    seenMask |= 1;
                    continue;
                case 1:
                    email = (String) input.y(descriptor, 1, s7c.a, email);
                    seenMask |= 2;
                    continue;
                case 2:
                    {
                        // The phone number is decoded through its wrapper type and then unwrapped
                        // to a plain string.
                        Text2 wrapped = (Text2) input.y(descriptor, 2, ApiPhoneNumberSerializer.INSTANCE,
                                phoneNumber != null ? new Text2(phoneNumber) : null);
                        if (wrapped != null) {
                            phoneNumber = wrapped.value;
                        } else {
                            phoneNumber = null;
                        }
                        seenMask |= 4;
                        continue;
                    }
                case 3:
                    role = (ParentRole) input.y(descriptor, 3, (c27) childSerializers[3].getValue(), role);
                    seenMask |= 8;
                    continue;
                case 4:
                    isMain = input.z(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    isAdmin = input.z(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    user = (ApiBasicUserDetails) input.y(descriptor, 6, ApiBasicUserDetailsSerializer.INSTANCE, user);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    isYou = input.z(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                default:
                    // An unknown element index is reported as an error instead of being skipped.
                    rv4.e(index);
                    return null;
            }
        }
        input.a(descriptor);
        return new ApiParent(seenMask, uuid, email, phoneNumber, role, isMain, isAdmin, user, isYou);
    }

    @Override
    public final c27[] c() {
        s67[] childSerializers = ApiParent.childSerializers;
        // Nullable wrappers let email, phone, role and user be null.
        c27 emailSerializer = uef.c(s7c.a);
        c27 phoneSerializer = uef.c(ApiPhoneNumberSerializer.INSTANCE);
        c27 roleSerializer = uef.c((c27) childSerializers[3].getValue());
        c27 userSerializer = uef.c(ApiBasicUserDetailsSerializer.INSTANCE);
        c27[] serializers = new c27[8];
        serializers[0] = dhd.a;
        serializers[1] = emailSerializer;
        serializers[2] = phoneSerializer;
        serializers[3] = roleSerializer;
        t71 booleanSerializer = t71.a;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = userSerializer;
        serializers[7] = booleanSerializer;
        return serializers;
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object value) {
        ApiParent parent = (ApiParent) value;
        parent.getClass();
        vfb descriptor = ApiParentSerializer.descriptor;
        ue3 output = encoder.c(descriptor);
        s67[] childSerializers = ApiParent.childSerializers;
        dhd uuidSerializer = dhd.a;
        Uuid uuid = parent.uuid;
        boolean isYou = parent.self;
        ApiBasicUserDetails user = parent.profile;
        boolean isAdmin = parent.admin;
        boolean isMain = parent.mainParent;
        output.p(descriptor, 0, uuidSerializer, uuid);
        output.A(descriptor, 1, s7c.a, parent.email);
        ApiPhoneNumberSerializer phoneSerializer = ApiPhoneNumberSerializer.INSTANCE;
        String phoneNumber = parent.phoneNumber;
        // The phone number is wrapped again so that the matching serializer writes it.
        output.A(descriptor, 2, phoneSerializer, phoneNumber != null ? new Text2(phoneNumber) : null);
        output.A(descriptor, 3, (c27) childSerializers[3].getValue(), parent.relation);
        // Optional elements are written when set or when the format asks for defaults
        if (output.f(descriptor, 4) || isMain) {
            output.o(descriptor, 4, isMain);
        }
        if (output.f(descriptor, 5) || isAdmin) {
            output.o(descriptor, 5, isAdmin);
        }
        if (output.f(descriptor, 6) || user != null) {
            output.A(descriptor, 6, ApiBasicUserDetailsSerializer.INSTANCE, user);
        }
        if (output.f(descriptor, 7) || isYou) {
            output.o(descriptor, 7, isYou);
        }
        output.a(descriptor);
    }
}
