/*
 * Converts a NamedPair to and from a structure named "phone" with two elements. Index 0, "type",
 * holds first as a string. Index 1, "phone", holds second as a nullable PhoneNumber written by
 * ApiPhoneNumberSerializer. Decoding takes elements in whatever order the decoder reports them and
 * records which ones it saw in a bit mask that goes to the NamedPair constructor. childSerializers
 * lists the serializers in the same index order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhoneNumberSerializer implements StructSerializer {
    public static final PhoneNumberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NamedPair phoneNumber = (NamedPair) obj;
        SerialDescriptor desc = descriptor;
        // Both elements are always written, in index order, between beginStructure and
        // endStructure.
        StructEncoder output = encoder.beginStructure(desc);

        String type = phoneNumber.first;
        output.writeString(desc, 0, type);

        String id = phoneNumber.second;
        ApiPhoneNumberSerializer serializer = ApiPhoneNumberSerializer.INSTANCE;
        // The raw id is wrapped so the API phone serializer encodes it; a null id is
        // written as null.
        PhoneNumber wrapper = id != null ? new PhoneNumber(id) : null;
        output.writeNullable(desc, 1, serializer, wrapper);

        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PhoneNumberSerializer.descriptor;
        StructDecoder input = decoder.beginStructure(descriptor);

        String type = null;
        String id = null;
        int index;
        // Bit 1 is set when type is read and bit 2 when phone is read. For example, input with
        // only type gives 1, and input with both gives 3.
        int decoded = 0;
        boolean shouldContinue = true;

        while (shouldContinue) {
            index = input.nextElementIndex(descriptor);
            switch (index) {
                // An index of -1 from nextElementIndex ends the loop.
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    type = input.readString(descriptor, 0);
                    decoded |= 1;
                    break;
                case 1:
                    ApiPhoneNumberSerializer serializer = ApiPhoneNumberSerializer.INSTANCE;
                    // The id read so far, if any, is wrapped and passed in as the previous value
                    // for this element.
                    PhoneNumber inValue = null;
                    if (id != null) {
                        inValue = new PhoneNumber(id);
                    }
                    PhoneNumber wrapper = (PhoneNumber) input.readNullable(descriptor, 1, serializer, inValue);
                    if (wrapper != null) {
                        id = wrapper.value;
                    } else {
                        id = null;
                    }
                    decoded |= 2;
                    break;
                default:
                    // An index other than 0 or 1 is passed to SerializerErrors, and decoding then
                    // yields null.
                    SerializerErrors.unknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Elements that were never seen stay null in the arguments; the mask records which
        // elements were actually decoded.
        NamedPair output = new NamedPair(decoded, type, id);
        return output;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArray = new KSerializer[2];
        serializerArray[0] = StringSerializer.INSTANCE;
        ApiPhoneNumberSerializer serializer =
                ApiPhoneNumberSerializer.INSTANCE;
        serializerArray[1] = serializer;
        return serializerArray;
    }

    static {
        PhoneNumberSerializer serializer = new PhoneNumberSerializer();
        INSTANCE = serializer;
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes it.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("phone", INSTANCE, 2);
        // Both elements are declared non-optional.
        generated.addElement("type", false);
        generated.addElement("phone", false);
        descriptor = generated;
    }
}
