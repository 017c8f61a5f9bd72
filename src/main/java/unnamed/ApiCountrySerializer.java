/*
 * Encodes and decodes ApiCountry as a structure of two string elements, id at index 0 and name at
 * index 1, described by one shared descriptor built in the static block. Decoding accepts elements
 * in whatever order the decoder yields them and records which ones arrived in a bit mask passed to
 * the ApiCountry constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ApiCountrySerializer implements KSerializer2 {
    public static final ApiCountrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApiCountrySerializer();
        // The element count 2 must match the two addElement calls; false marks neither element as
        // optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.classrooms.model.ApiCountry", INSTANCE, 2);
        generated.addElement("id", false);
        generated.addElement("name", false);
        descriptor = ((SerialDescriptor)generated);
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name;
        SerialDescriptor desc = ApiCountrySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int running = 1;
        name = null;
        String id = null;
        // Bit 1 records id and bit 2 records name, so a payload with only name yields mask 2 and a
        // null id.
        int seenMask = 0;
        while(running != 0) {
            // A return of -1 ends the loop; any index other than 0 or 1 goes to unknownField and
            // the method returns null.
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
                if(index != 0) {
                    if(index == 1) {
                        name = composite.decodeStringElement(desc, 1);
                        seenMask |= 2;
                        continue;
                    }

                    SerializationErrors.unknownField(index);
                    return null;
                }

                id = composite.decodeStringElement(desc, 0);
                seenMask |= 1;
                continue;
            }

            running = 0;
        }

        composite.endStructure(desc);
        return new ApiCountry(seenMask, id, name);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Order matches the element indexes in the descriptor.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiCountrySerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = ApiCountrySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are always written, in index order.
        composite.encodeStringElement(desc, 0, ((ApiCountry)value).id);
        composite.encodeStringElement(desc, 1, ((ApiCountry)value).name);
        composite.endStructure(desc);
    }
}
