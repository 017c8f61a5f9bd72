/*
 * Serializes and deserializes ten-field classroom records with kotlinx.serialization. A static
 * descriptor fixes the names and the index of each element. serialize writes every field at its
 * index. deserialize accepts elements in whatever order the decoder yields them and records each
 * one it reads as a bit in a mask that is passed to the ApiClassroom constructor. getOuterElements
 * returns the per-index serializers that both directions use, and getInnerElements returns an
 * empty array.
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

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class ApiClassroomSerializer implements KSerializer2 {
    /**
     * The instance is created before the descriptor in the static block because the descriptor
     * constructor receives it.
     */
    public static final ApiClassroomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ApiClassroomSerializer();
        // The order of the addElement calls sets each element's index, and that order must match
        // the case numbers in deserialize and the indices in serialize and getOuterElements; the
        // false argument marks each of the ten as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.classrooms.model.ApiClassroom", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("school", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("year", false);
        pluginGeneratedSerialDescriptor.addElement("year_min", false);
        pluginGeneratedSerialDescriptor.addElement("year_max", false);
        pluginGeneratedSerialDescriptor.addElement("created_by", false);
        pluginGeneratedSerialDescriptor.addElement("date_update", false);
        pluginGeneratedSerialDescriptor.addElement("quiz_ranking_date", false);
        pluginGeneratedSerialDescriptor.addElement("members", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(final Decoder decoder2) {
        final SerialDescriptor descriptor2 = ApiClassroomSerializer.descriptor;
        final CompositeDecoder input = decoder2.beginStructure(descriptor2);
        // Holders whose getValue supplies a serializer; only slot 9, for members, is used here.
        final StatefulValue[] childSerializers = ApiClassroom.childSerializers;
        Uuid uuid = null;
        // These defaults stand in for elements the input never contains; the mask tells the
        // constructor which fields were actually read.
        long dateUpdate = 0L;
        ItemList members = null;
        boolean running = true;
        // Bit i is set when element i is decoded: reading only uuid and name gives 0x1 | 0x4 =
        // 0x5, and reading all ten gives 0x3FF.
        int mask = 0;
        Uuid createdBy = null;
        LocalDate quizRankingDate = null;
        String school = null;
        String name = null;
        int year = 0;
        int yearMin = 0;
        int yearMax = 0;
        while (running) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            final int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1: {
                    running = false;
                    continue;
                }
                case 0: {
                    // The value read so far is passed as the previous value, so if uuid appears
                    // twice the decoder gets the earlier value.
                    uuid = (Uuid) input.decodeSerializableElement(descriptor2, 0, UuidSerializer.INSTANCE, uuid);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    school = input.decodeStringElement(descriptor2, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    name = input.decodeStringElement(descriptor2, 2);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    year = input.decodeIntElement(descriptor2, 3);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    yearMin = input.decodeIntElement(descriptor2, 4);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    yearMax = input.decodeIntElement(descriptor2, 5);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    // createdBy is decoded as nullable, so an explicit null is stored as null and
                    // still sets bit 0x40.
                    createdBy = (Uuid) input.decodeNullableSerializableElement(descriptor2, 6, UuidSerializer.INSTANCE, createdBy);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    // The timestamp serializer returns a boxed Number, which is unboxed here to
                    // the primitive long.
                    dateUpdate = ((Number) input.decodeSerializableElement(descriptor2, 7, TimestampSerializer.INSTANCE, dateUpdate)).longValue();
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    quizRankingDate = (LocalDate) input.decodeNullableSerializableElement(descriptor2, 8, LocalDateAdapter.INSTANCE, quizRankingDate);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    members = (ItemList) input.decodeSerializableElement(descriptor2, 9, (KSerializer) childSerializers[9].getValue(), members);
                    mask |= 0x200;
                    continue;
                }
                // An index outside 0..9 is handed to Logger3.reportUnknownIndex, and the method
                // returns null without calling endStructure.
                default: {
                    Logger3.reportUnknownIndex(index);
                    return null;
                }
            }
        }
        // This is reached only after the decoder signals -1.
        input.endStructure(descriptor2);
        // The mask comes first, followed by the fields in descriptor order.
        return new ApiClassroom(mask, uuid, school, name, year, yearMin, yearMax, createdBy, dateUpdate, quizRankingDate, members);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        final StatefulValue[] childSerializers = ApiClassroom.childSerializers;
        // The array is filled in descriptor order; slots 6 and 8 are wrapped as nullable so that
        // they match the nullable reads and writes for createdBy and quizRankingDate.
        final Object[] array = new KSerializer[10];
        final UuidSerializer a = UuidSerializer.INSTANCE;
        array[0] = a;
        final StringSerializer a2 = StringSerializer.INSTANCE;
        array[1] = a2;
        array[2] = a2;
        final KSerializer a3 = StringConstants.INSTANCE;
        array[3] = a3;
        array[4] = a3;
        array[5] = a3;
        array[6] = NullableSerializers.nullable(a);
        array[7] = TimestampSerializer.INSTANCE;
        array[8] = NullableSerializers.nullable(LocalDateAdapter.INSTANCE);
        array[9] = childSerializers[9].getValue();
        return (KSerializer[]) array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ApiClassroomSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ApiClassroom classroom = (ApiClassroom) o;
        final SerialDescriptor descriptor2 = ApiClassroomSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor2);
        final StatefulValue[] childSerializers = ApiClassroom.childSerializers;
        final UuidSerializer a = UuidSerializer.INSTANCE;
        // The same UuidSerializer writes uuid at index 0 and, through the nullable call, createdBy
        // at index 6.
        output.encodeSerializableElement(descriptor2, 0, a, classroom.uuid);
        output.encodeStringElement(descriptor2, 1, classroom.school);
        output.encodeStringElement(descriptor2, 2, classroom.name);
        output.encodeIntElement(descriptor2, 3, classroom.year);
        output.encodeIntElement(descriptor2, 4, classroom.yearMin);
        output.encodeIntElement(descriptor2, 5, classroom.yearMax);
        output.encodeNullableSerializableElement(descriptor2, 6, a, classroom.createdBy);
        // The long dateUpdate is boxed to pass through the generic serializer at index 7.
        output.encodeSerializableElement(descriptor2, 7, TimestampSerializer.INSTANCE, classroom.dateUpdate);
        output.encodeNullableSerializableElement(descriptor2, 8, LocalDateAdapter.INSTANCE, classroom.quizRankingDate);
        output.encodeSerializableElement(descriptor2, 9, (KSerializer) childSerializers[9].getValue(), classroom.members);
        output.endStructure(descriptor2);
    }
}
