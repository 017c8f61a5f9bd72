/*
 * Converts ParentInfoWithToken to and from kotlinx.serialization's structured form through one
 * shared INSTANCE and one static descriptor. serialize always writes the token, and writes email
 * or the verification flag only when they differ from their defaults or the format asks for
 * defaults. deserialize reads elements in any order and records each index it saw in a bit mask.
 * It then hands that mask to the constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Writes and reads ParentInfoWithToken as token, email and is_identity_verified; only the token
 * is required.
 */
public final class ParentInfoWithTokenSerializer implements GeneratedSerializer {

    public static final ParentInfoWithTokenSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer as its argument.
        ParentInfoWithTokenSerializer instance = INSTANCE = new ParentInfoWithTokenSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.onboarding.ParentInfoWithToken", instance, 3);
        // The second argument marks an element optional, so only token must appear in the input.
        builder.addElement("token", false);
        builder.addElement("email", true);
        builder.addElement("is_identity_verified", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ParentInfoWithToken info = (ParentInfoWithToken) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, info.token);
        // A null email counts as the default, so it is left out unless the format asks for
        // defaults to be encoded.
        if (output.shouldEncodeElementDefault(desc, 1) || info.email != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, info.email);
        }
        // False is the default, so the flag is written only when true or when defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 2) || info.isIdentityVerified) {
            output.encodeBooleanElement(desc, 2, info.isIdentityVerified);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String token = null;
        String email = null;
        boolean verified = false;
        // Bit 1 marks token, bit 2 email and bit 4 the flag; input holding token and flag gives
        // seen = 5.
        int seen = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure index.
                case -1 -> reading = false;
                case 0 -> {
                    token = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
                case 1 -> {
                    // The current email is passed as the previous value, so a repeated key is
                    // decoded with it.
                    email = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, email);
                    seen |= 2;
                }
                case 2 -> {
                    verified = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                }
                default -> {
                    // Any index beyond the three elements is reported to Logger3 and null is
                    // returned.
                    Logger3.reportUnknownIndex(index);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        return new ParentInfoWithToken(seen, token, email, verified);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor's indices 0 to 2, with email wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, SerializerUtils.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }
}
