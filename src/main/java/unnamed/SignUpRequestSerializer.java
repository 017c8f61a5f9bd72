package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for SignUpRequest with five fields in a fixed order; element indexes 0–4 must match
 * in the descriptor, getOuterElements, serialize and deserialize.
 */
public final class SignUpRequestSerializer implements KSerializer2 {
    public static final SignUpRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SignUpRequestSerializer instance = new SignUpRequestSerializer();
        INSTANCE = instance;
        rv9 descriptorBuilder = new rv9(
                "com.garvivel.messenger.onboarding.SignUpRequest", instance, 5);
        // The false flag marks each element as not optional. Field names here are the wire names,
        // so renaming one changes the encoded form.
        descriptorBuilder.k("account", false);
        descriptorBuilder.k("device", false);
        descriptorBuilder.k("verification", false);
        descriptorBuilder.k("parent_token", false);
        descriptorBuilder.k("friend_link", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final c27[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final c27[] getOuterElements() {
        c27[] array = new c27[5];
        array[0] = ProfileAttributesSerializer.INSTANCE;
        array[1] = DeviceInfoSerializer.INSTANCE;
        // Only account and device are non-null; verification, parent_token and friend_link are
        // wrapped as nullable.
        array[2] = BuiltinSerializers.nullable(VerificationInfoSerializer.INSTANCE);
        s7c stringSerializer = s7c.a;
        array[3] = BuiltinSerializers.nullable(stringSerializer);
        array[4] = BuiltinSerializers.nullable(stringSerializer);
        return array;
    }

    @Override
    public final void serialize(f15 encoder, Object obj) {
        SignUpRequest signUpRequest = (SignUpRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        ue3 beginStructure = encoder.c(serialDescriptor);
        beginStructure.p(serialDescriptor, 0, ProfileAttributesSerializer.INSTANCE, signUpRequest.account);
        beginStructure.p(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, signUpRequest.device);
        // Nullable fields go through the nullable-element call, while the two required ones above
        // use the plain call.
        beginStructure.A(serialDescriptor, 2, VerificationInfoSerializer.INSTANCE, signUpRequest.verification);
        s7c stringSerializer = s7c.a;
        beginStructure.A(serialDescriptor, 3, stringSerializer, signUpRequest.parentToken);
        beginStructure.A(serialDescriptor, 4, stringSerializer, signUpRequest.friendLink);
        // Ends the structure; the encoder expects it after every element has been written.
        beginStructure.a(serialDescriptor);
    }

    @Override
    public final Object deserialize(z84 decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        te3 beginStructure = decoder.c(serialDescriptor);
        boolean decodeSequentially = true;
        int decodeElementIndex;
        // Bit n is set when element n was read, for example account plus device gives 3.
        // SignUpRequest receives the mask so it can tell which fields were present.
        int bitMask2 = 0;
        VerificationInfo verificationInfo = null;
        String parentToken = null;
        String friendLink = null;
        ProfileAttributes account = null;
        DeviceInfo device = null;
        while (decodeSequentially) {
            decodeElementIndex = beginStructure.i(serialDescriptor);
            // -1 means there are no more elements, so the loop ends.
            if (decodeElementIndex == -1) {
                decodeSequentially = false;
                continue;
            }
            if (decodeElementIndex == 0) {
                account = (ProfileAttributes) beginStructure.s(serialDescriptor, 0, ProfileAttributesSerializer.INSTANCE, account);
                bitMask2 |= 1;
            } else if (decodeElementIndex == 1) {
                device = (DeviceInfo) beginStructure.s(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, device);
                bitMask2 |= 2;
            } else if (decodeElementIndex == 2) {
                verificationInfo = (VerificationInfo) beginStructure.y(serialDescriptor, 2, VerificationInfoSerializer.INSTANCE, verificationInfo);
                bitMask2 |= 4;
            } else if (decodeElementIndex == 3) {
                parentToken = (String) beginStructure.y(serialDescriptor, 3, s7c.a, parentToken);
                bitMask2 |= 8;
            } else if (decodeElementIndex == 4) {
                friendLink = (String) beginStructure.y(serialDescriptor, 4, s7c.a, friendLink);
                bitMask2 |= 16;
            } else {
                // An index outside 0–4 is logged and decoding returns null instead of a request.
                Logger3.e(decodeElementIndex);
                return null;
            }
        }
        beginStructure.a(serialDescriptor);
        return new SignUpRequest(bitMask2, account, device, verificationInfo, parentToken, friendLink);
    }
}
