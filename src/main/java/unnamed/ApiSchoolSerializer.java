/*
 * Reads and writes ApiSchool values with kotlinx.serialization as a structure of eleven named
 * elements, whose order is fixed by the descriptor built in the static initializer. deserialize
 * accepts elements in any order and keeps each value in a local. It records which elements arrived
 * in a bitmask, which goes to the ApiSchool constructor together with the values. serialize always
 * writes the six non-nullable fields, and writes each of the five nullable ones only when it is
 * non-null or the encoder asks for defaults. getOuterElements must list element serializers in the
 * same index order as the descriptor.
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

public final class ApiSchoolSerializer implements KSerializer2 {
    public static final ApiSchoolSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    static {
        ApiSchoolSerializer serializer = new ApiSchoolSerializer();
        // The element count 11 must equal the number of addElement calls below. An element's index
        // is its position in this sequence, and deserialize, serialize and getOuterElements all
        // rely on those indices.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.classrooms.model.ApiSchool", serializer, 11);
        desc.addElement("id", false);
        desc.addElement("name", false);
        // A true second argument marks the element optional; here that holds exactly for the five
        // nullable ones, at indices 2, 6, 7, 8 and 9.
        desc.addElement("education_level", true);
        desc.addElement("address", false);
        desc.addElement("zip_code", false);
        desc.addElement("city", false);
        desc.addElement("state", true);
        desc.addElement("latitude", true);
        desc.addElement("longitude", true);
        desc.addElement("distance", true);
        desc.addElement("country", false);
        INSTANCE = serializer;
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiSchoolSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean shouldContinue = true;
        // Each decoded field sets its bit in this mask.
        int index = 0;
        int idx = 0;
        String name = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        Float distance = null;
        while (shouldContinue) {
            // decodeElementIndex returns -1 once the structure is finished. If an index comes back
            // twice, the later value overwrites the local and the same bit is set again.
            int indexx = decoder2.decodeElementIndex(descriptor);
            switch (indexx) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    idx = decoder2.decodeIntElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    name = decoder2.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    // For nullable elements the current local is passed as the previous value. An
                    // element that never appears stays null, and its bit stays clear.
                    str = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str);
                    index |= 4;
                    break;
                case 3:
                    str2 = decoder2.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                case 4:
                    str3 = decoder2.decodeStringElement(descriptor, 4);
                    index |= 16;
                    break;
                case 5:
                    str4 = decoder2.decodeStringElement(descriptor, 5);
                    index |= 32;
                    break;
                case 6:
                    str5 = (String) decoder2.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, str5);
                    index |= 64;
                    break;
                case 7:
                    str6 = (String) decoder2.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, str6);
                    index |= 128;
                    break;
                case 8:
                    str7 = (String) decoder2.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, str7);
                    index |= 256;
                    break;
                case 9:
                    distance = (Float) decoder2.decodeNullableSerializableElement(descriptor, 9, FloatSerializer.INSTANCE, distance);
                    index |= 512;
                    break;
                case 10:
                    str8 = decoder2.decodeStringElement(descriptor, 10);
                    index |= 1024;
                    break;
                default:
                    // Any index outside 0 to 10 is reported to Logger3.unknownField, and the
                    // method yields null instead of an ApiSchool.
                    Logger3.unknownField(indexx);
                    return null;
            }
        }
        decoder2.endStructure(descriptor);
        // Arguments follow descriptor index order. Example: input with only id, name, address,
        // zip_code, city and country gives mask 1+2+8+16+32+1024 = 1083, and the five optional
        // fields arrive as null.
        return new ApiSchool(index, idx, name, str, str2, str3, str4, str5, str6, str7, distance, str8);
    }

    @Override
    public final KSerializer[] getOuterElements() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match descriptor indices: entry 0 is the int serializer for id, and entries 2,
        // 6, 7, 8 and 9 are wrapped by SerializerHelpers.nullable because those fields may be
        // null.
        return new KSerializer[]{StringConstants.INT_SERIALIZER, stringSerializer, SerializerHelpers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(FloatSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiSchool apiSchool = (ApiSchool) value;
        SerialDescriptor args = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(args);
        // level feeds index 2, state feeds 6, latitude feeds 7, longitude feeds 8 and distance
        // feeds 9.
        int intValue = apiSchool.schoolId;
        Float f = apiSchool.distance;
        String str = apiSchool.longitude;
        String str2 = apiSchool.latitude;
        String str3 = apiSchool.state;
        String str4 = apiSchool.level;
        encoder2.encodeIntElement(args, 0, intValue);
        encoder2.encodeStringElement(args, 1, apiSchool.name);
        // An optional element is skipped when its value is null, unless shouldEncodeElementDefault
        // reports that defaults must be written; a non-null value is always written.
        if (encoder2.shouldEncodeElementDefault(args, 2) || str4 != null) {
            encoder2.encodeNullableSerializableElement(args, 2, StringSerializer.INSTANCE, str4);
        }
        encoder2.encodeStringElement(args, 3, apiSchool.address);
        encoder2.encodeStringElement(args, 4, apiSchool.zip);
        encoder2.encodeStringElement(args, 5, apiSchool.city);

        if (encoder2.shouldEncodeElementDefault(args, 6) || str3 != null) {
            encoder2.encodeNullableSerializableElement(args, 6, StringSerializer.INSTANCE, str3);
        }

        if (encoder2.shouldEncodeElementDefault(args, 7) || str2 != null) {
            encoder2.encodeNullableSerializableElement(args, 7, StringSerializer.INSTANCE, str2);
        }

        if (encoder2.shouldEncodeElementDefault(args, 8) || str != null) {
            encoder2.encodeNullableSerializableElement(args, 8, StringSerializer.INSTANCE, str);
        }

        if (encoder2.shouldEncodeElementDefault(args, 9) || f != null) {
            encoder2.encodeNullableSerializableElement(args, 9, FloatSerializer.INSTANCE, f);
        }

        // country is required, so it is written unconditionally as the last element before
        // endStructure.
        encoder2.encodeStringElement(args, 10, apiSchool.country);
        encoder2.endStructure(args);
    }
}
