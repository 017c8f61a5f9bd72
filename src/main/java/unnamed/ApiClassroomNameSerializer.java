/*
 * Reads and writes ApiClassroomName with kotlinx.serialization as a structure of two string
 * elements: school at index 0 and name at index 1. One descriptor, built when the class loads,
 * fixes the element names and their order. deserialize loops over the element indices the decoder
 * reports and records each element it sees in a bit mask, which it passes to the constructor.
 * serialize always writes both elements in index order.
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

public final class ApiClassroomNameSerializer implements GeneratedSerializer {
    public static final ApiClassroomNameSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiClassroomNameSerializer serializer = new ApiClassroomNameSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls; the false flag marks both
        // elements as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.parent.model.ApiClassroomName", serializer, 2);
        desc.addElement("school", false);
        desc.addElement("name", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder supported = decoder.beginStructure(desc);
        // Bit set of the elements that were read
        int mask = 0;
        String school = null;
        String name = null;
        boolean reading = true;
        while (reading) {
            int i = supported.decodeElementIndex(desc);
            switch (i) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    school = supported.decodeStringElement(desc, 0);
                    // Bit 0 stands for school and bit 1 for name; input that holds only name
                    // yields mask 2, which the constructor receives.
                    mask |= 1;
                    break;
                case 1:
                    name = supported.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 goes to Logger3.reportUnknownIndex; if that
                    // call returns, the method returns null.
                    Logger3.reportUnknownIndex(i);
                    return null;
            }
        }

        // Runs only after the end signal, once every element has been read.
        supported.endStructure(desc);
        return new ApiClassroomName(mask, school, name);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor indices: school, then name.
        KSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] {string, string};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        ApiClassroomName classroom = (ApiClassroomName) value;
        // Throws NullPointerException on a null value before any output is written.
        classroom.getClass();
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, classroom.school);
        output.encodeStringElement(desc, 1, classroom.name);
        output.endStructure(desc);
    }
}
