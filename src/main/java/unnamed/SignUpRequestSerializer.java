/*
 * kotlinx.serialization serializer for SignUpRequest with five elements, indexed 0 to 4 in this
 * order: account, device, verification, parent_token and friend_link. The descriptor is built once
 * at class load. serialize, deserialize and getOuterElements all address elements by these
 * indices, so the order must stay the same in every place. Deserialization accepts elements in
 * whatever order the decoder reports them. It records a bit per element seen and gives that mask
 * to the SignUpRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SignUpRequestSerializer implements KSerializer2 {
    public static final SignUpRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor builder takes it as the owning
        // serializer.
        SignUpRequestSerializer instance = new SignUpRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "com.garvivel.messenger.onboarding.SignUpRequest", instance, 5);
        // The false argument marks each element as not optional, including the three nullable
        // ones; element indices follow the order of these calls.
        descriptorBuilder.addElement("account", false);
        descriptorBuilder.addElement("device", false);
        descriptorBuilder.addElement("verification", false);
        descriptorBuilder.addElement("parent_token", false);
        descriptorBuilder.addElement("friend_link", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Child serializers are listed in descriptor index order. Verification and both strings
        // are wrapped as nullable to match the nullable element encoding.
        KSerializer[] array = new KSerializer[5];
        array[0] = ProfileAttributesSerializer.INSTANCE;
        array[1] = DeviceInfoSerializer.INSTANCE;
        array[2] = BuiltinSerializers.nullable(VerificationInfoSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        array[3] = BuiltinSerializers.nullable(stringSerializer);
        array[4] = BuiltinSerializers.nullable(stringSerializer);
        return array;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignUpRequest signUpRequest = (SignUpRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        // Elements are written in index order; indices 2 to 4 use the nullable encoding, so a null
        // field is written as null rather than rejected.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, ProfileAttributesSerializer.INSTANCE, signUpRequest.account);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, signUpRequest.device);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, VerificationInfoSerializer.INSTANCE, signUpRequest.verification);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, signUpRequest.parentToken);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, signUpRequest.friendLink);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The loop keeps asking the decoder for the next element index until it reports -1.
        boolean decodeSequentially = true;
        int decodeElementIndex;
        int bitMask2 = 0;
        VerificationInfo verificationInfo = null;
        String parentToken = null;
        String friendLink = null;
        ProfileAttributes account = null;
        DeviceInfo device = null;
        while (decodeSequentially) {
            // Each decode passes the previous value as the old value, so a repeated element
            // overwrites it. Index n sets bit 1 << n. For example, input with only account, device
            // and friend_link gives 1 | 2 | 16 = 19.
            decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decodeSequentially = false;
                continue;
            }
            if (decodeElementIndex == 0) {
                account = (ProfileAttributes) beginStructure.decodeSerializableElement(serialDescriptor, 0, ProfileAttributesSerializer.INSTANCE, account);
                bitMask2 |= 1;
            } else if (decodeElementIndex == 1) {
                device = (DeviceInfo) beginStructure.decodeSerializableElement(serialDescriptor, 1, DeviceInfoSerializer.INSTANCE, device);
                bitMask2 |= 2;
            } else if (decodeElementIndex == 2) {
                verificationInfo = (VerificationInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, VerificationInfoSerializer.INSTANCE, verificationInfo);
                bitMask2 |= 4;
            } else if (decodeElementIndex == 3) {
                parentToken = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, parentToken);
                bitMask2 |= 8;
            } else if (decodeElementIndex == 4) {
                friendLink = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, friendLink);
                bitMask2 |= 16;
            } else {
                // Any index outside 0 to 4 is handed to Logger3.e; if that returns, deserialize
                // returns null instead of a SignUpRequest.
                Logger3.e(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor receives the presence mask with all five values; elements never seen are
        // still null at this point.
        return new SignUpRequest(bitMask2, account, device, verificationInfo, parentToken, friendLink);
    }
}
