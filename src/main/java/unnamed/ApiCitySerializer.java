/*
 * Converts ApiCity to and from a two-element kotlinx.serialization structure. deserialize reads
 * string elements 0 and 1 in whatever order the decoder yields them, records each one in mask and
 * hands both to the ApiCity constructor. serialize writes both elements on every call, so neither
 * element is ever left out on output.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ApiCity (the school picker's city search) with two required string elements:
 * name at index 0 and zip at index 1.
 */
public final class ApiCitySerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, which takes it as its owning
     * serializer.
     */
    public static final ApiCitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiCitySerializer serializer = new ApiCitySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.classrooms.model.ApiCity", serializer, 2);
        desc.addElement("name", false);
        desc.addElement("zip", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiCity takes no type parameters, so this list is empty.
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        // Bit set of the elements that were read; ApiCity's constructor checks that both came.
        int mask = 0;
        String name = null;
        String zip = null;
        boolean reading = true;
        while (reading) {
            // For example, input carrying only name leaves mask at 1, and input carrying both
            // elements leaves it at 3.
            int i = input.decodeElementIndex(desc);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    zip = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                default:
                    Logger3.reportUnknownIndex(i);
                    return null;
            }
        }

        input.endStructure(desc);
        return new ApiCity(mask, name, zip);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = StringSerializer.INSTANCE;
        // One shared string serializer per element, in index order.
        return new KSerializer[] {string, string};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        ApiCity city = (ApiCity) value;
        // getClass throws NullPointerException when value is null, before beginStructure has
        // written anything.
        city.getClass();
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        // Written in index order, name first and then zip, with no default check because both
        // elements are required.
        output.encodeStringElement(desc, 0, city.name);
        output.encodeStringElement(desc, 1, city.zip);
        output.endStructure(desc);
    }
}
