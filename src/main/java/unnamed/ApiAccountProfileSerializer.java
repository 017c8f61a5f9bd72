/*
 * Converts an account profile to and from a kotlinx.serialization structure of eight optional
 * elements. The static descriptor fixes the element names at indices 0 to 7, and deserialize,
 * serialize and getOuterElements all address elements by those same indices, so adding or
 * reordering an element means changing all four places together. Decoding collects each value plus
 * a bit mask of which elements arrived and passes both to the BlobData constructor. Encoding
 * writes an element only when it differs from null or false, or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlin.uuid.Uuid;

public final class ApiAccountProfileSerializer implements KSerializer2 {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it as the owning serializer.
     */
    public static final ApiAccountProfileSerializer INSTANCE = new ApiAccountProfileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiAccountProfile", INSTANCE, 8);
        // The true flag marks every element optional, so input may leave any of them out and the
        // decode loop then never sees that index.
        serialDescriptor.addElement("first_name", true);
        serialDescriptor.addElement("last_name", true);
        serialDescriptor.addElement("xavatar", true);
        serialDescriptor.addElement("locale", true);
        serialDescriptor.addElement("timezone", true);
        serialDescriptor.addElement("tutorial_shown", true);
        serialDescriptor.addElement("classroom", true);
        serialDescriptor.addElement("disable_quizzes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        // There are no type parameters, so there are no inner serializers to report.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String firstName = null;
        String lastName = null;
        byte[] xavatar = null;
        String locale = null;
        String timezone = null;
        boolean tutorialShown = false;
        Uuid classroom = null;
        boolean disableQuizzes = false;
        boolean doDecode = true;
        // Bit i is set when element i is read: for input holding only first_name and locale, the
        // mask ends as 1 | 8 = 9. Booleans that are never read stay false, and nullable fields
        // stay null.
        int bitField = 0;
        while (doDecode) {
            // The decoder chooses the element order; -1 means no elements remain.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    doDecode = false;
                    break;
                case 0:
                    firstName = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, firstName);
                    bitField |= 1;
                    break;
                case 1:
                    lastName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, lastName);
                    bitField |= 2;
                    break;
                case 2:
                    xavatar = (byte[]) input.decodeNullableSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, xavatar);
                    bitField |= 4;
                    break;
                case 3:
                    locale = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, locale);
                    bitField |= 8;
                    break;
                case 4:
                    timezone = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, timezone);
                    bitField |= 16;
                    break;
                case 5:
                    tutorialShown = input.decodeBooleanElement(desc, 5);
                    bitField |= 32;
                    break;
                case 6:
                    classroom = (Uuid) input.decodeNullableSerializableElement(desc, 6, UuidSerializer.INSTANCE, classroom);
                    bitField |= 64;
                    break;
                case 7:
                    disableQuizzes = input.decodeBooleanElement(desc, 7);
                    bitField |= 128;
                    break;
                default:
                    // Any index outside 0..7 goes to Logger3.throwUnknownIndex; null is returned
                    // only if that call comes back.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the object.
        input.endStructure(desc);
        return new BlobData(bitField, firstName, lastName, xavatar, locale, timezone, tutorialShown, classroom, disableQuizzes);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: nullable serializers at 0 to 4 and at 6, and
        // plain BooleanSerializer at 5 and 7, which is why those two use decodeBooleanElement and
        // encodeBooleanElement.
        return new KSerializer[]{SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(ByteArraySerializer.INSTANCE), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), BooleanSerializer.INSTANCE, SerializerHelpers.nullable(UuidSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlobData profile = (BlobData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each test skips a field that holds its default (null or false) unless
        // shouldEncodeElementDefault asks for defaults. Under a format that omits defaults, a
        // profile with only tutorialShown set to true writes just element 5.
        if (output.shouldEncodeElementDefault(desc, 0) || profile.firstName != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, profile.firstName);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || profile.lastName != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, profile.lastName);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || profile.xavatar != null) {
            output.encodeNullableSerializableElement(desc, 2, ByteArraySerializer.INSTANCE, profile.xavatar);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || profile.locale != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, profile.locale);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || profile.timezone != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, profile.timezone);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || profile.tutorialShown) {
            output.encodeBooleanElement(desc, 5, profile.tutorialShown);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || profile.classroom != null) {
            output.encodeNullableSerializableElement(desc, 6, UuidSerializer.INSTANCE, profile.classroom);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || profile.disableQuizzes) {
            output.encodeBooleanElement(desc, 7, profile.disableQuizzes);
        }
        // Closes the structure opened by beginStructure above.
        output.endStructure(desc);
    }
}
