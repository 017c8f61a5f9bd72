/*
 * Reads and writes a four-field profile record through kotlinx.serialization, with every field
 * nullable and optional. deserialize loops over element indexes until the decoder signals the end,
 * records in a bit mask which fields appeared, and hands that mask to the ApiProfile constructor
 * with the values. serialize writes each field only when it is non-null or the format asks for
 * defaults. The element order fixed in the static descriptor must match the indexes used in both
 * methods and the serializer order in getOuterElements.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiPublicProfileSerializer implements KSerializer2 {

    public static final ApiPublicProfileSerializer INSTANCE = new ApiPublicProfileSerializer();

    /**
     * Built once in the static block, which receives INSTANCE already set because its initialiser
     * comes earlier in the class and so runs first.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descr =
                new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiPublicProfile", INSTANCE, 4);
        // The true flag marks each element optional, so a decoder may omit it and the matching
        // local stays null.
        descr.addElement("first_name", true);
        descr.addElement("last_name", true);
        descr.addElement("xavatar", true);
        descr.addElement("classroom", true);

        descriptor = descr;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return EmptyArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiPublicProfileSerializer.descriptor;
        CompositeDecoder dec =
                decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit mask of fields seen: 1 first_name, 2 last_name, 4 xavatar, 8 classroom; input
        // holding only last_name and classroom ends with i = 2 | 8 = 10.
        int i = 0;
        String firstName = null;
        String lastName = null;
        byte[] xavatar = null;
        Uuid classroom = null;

        while (reading) {
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the end-of-structure index and stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    firstName = (String)
                            dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, firstName);
                    i |= 1;
                    break;
                case 1:
                    lastName = (String)
                            dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastName);
                    i |= 2;
                    break;
                case 2:
                    xavatar = (byte[])
                            dec.decodeNullableSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, xavatar);
                    i |= 4;
                    break;
                case 3:
                    classroom = (Uuid)
                            dec.decodeNullableSerializableElement(descriptor, 3, UuidSerializer.INSTANCE, classroom);
                    i |= 8;
                    break;
                default:
                    // Any index outside 0..3 goes to throwUnknownIndex; the return after it is
                    // reached only if that call returns.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }

        // endStructure is reached only after the loop ends on -1.
        dec.endStructure(descriptor);
        return new ApiProfile(i, firstName, lastName, xavatar, classroom);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element serializers in descriptor index order, each wrapped as nullable to match the
        // nullable fields.
        return new KSerializer[] {
                Capabilities.nullable(stringSerializer),
                Capabilities.nullable(stringSerializer),
                Capabilities.nullable(ByteArraySerializer.INSTANCE),
                Capabilities.nullable(UuidSerializer.INSTANCE)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiProfile target = (ApiProfile) value;
        Uuid classroom = target.classroom;
        byte[] xavatar = target.xavatar;
        String lastName = target.lastName;
        String firstName = target.firstName;
        SerialDescriptor descriptor = ApiPublicProfileSerializer.descriptor;
        CompositeEncoder output =
                encoder.beginStructure(descriptor);

        // When shouldEncodeElementDefault is false, a null field is left out of the output
        // entirely rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, firstName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || xavatar != null) {
            output.encodeNullableSerializableElement(descriptor, 2, ByteArraySerializer.INSTANCE, xavatar);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || classroom != null) {
            output.encodeNullableSerializableElement(descriptor, 3, UuidSerializer.INSTANCE, classroom);
        }

        output.endStructure(descriptor);
    }
}
