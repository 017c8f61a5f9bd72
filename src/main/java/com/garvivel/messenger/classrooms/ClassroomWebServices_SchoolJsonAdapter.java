/*
 * Moshi adapter between ClassroomWebServices.School and a JSON object with eleven keys. id (an
 * int), name, address, zip_code, city and country are required and non-null; education_level,
 * state, latitude, longitude and distance are optional and may be null. fromJson records in a bit
 * mask which optional keys appeared. When all five did, it calls the School constructor directly;
 * otherwise it uses the Kotlin default-arguments constructor found by reflection, so the absent
 * ones take their declared defaults. toJson writes all eleven keys in options order.
 */
package com.garvivel.messenger.classrooms;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;

import strings.StringConcat;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ClassroomWebServices_SchoolJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableFloatAdapter;
    /**
     * Reflective constructor cached on first use. It is volatile so that one thread sees a
     * reference another thread stored.
     */
    public volatile Constructor<ClassroomWebServices.School> constructorRef;

    public ClassroomWebServices_SchoolJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position is its selectName index. For the optional keys it is also the mask
        // bit that gets cleared: education_level 2, state 6, latitude 7, longitude 8, distance 9.
        this.options = Options.of("id", "name", "education_level", "address", "zip_code", "city", "state", "latitude",
                "longitude", "distance", "country");
        // Integer.TYPE asks for the primitive int adapter. Its result arrives boxed and is
        // null-checked after reading.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // The same String type as stringAdapter, but values read through this adapter are never
        // null-checked.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "level");
        this.nullableFloatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "distance");
    }

    @Override // z8.t_2
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Each optional property that is read clears its bit.
            int mask = -1;
            Integer id = null;
            String name = null;
            String level = null;
            String address = null;
            String zip = null;
            String city = null;
            String state = null;
            String latitude = null;
            String longitude = null;
            Float distance = null;
            String country = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = (Integer) intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        name = (String) stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 2:
                        level = (String) nullableStringAdapter.fromJson(reader);
                        // Bit 2 (value 4) matches education_level's position among the constructor
                        // parameters. An explicit null still clears the bit, so null is passed
                        // rather than the default.
                        mask &= ~4;
                        continue;
                    case 3:
                        address = (String) stringAdapter.fromJson(reader);
                        if (address == null) {
                            throw Util.unexpectedNull("address", "address", reader);
                        }
                        continue;
                    case 4:
                        zip = (String) stringAdapter.fromJson(reader);
                        if (zip == null) {
                            throw Util.unexpectedNull("zip", "zip_code", reader);
                        }
                        continue;
                    case 5:
                        city = (String) stringAdapter.fromJson(reader);
                        if (city == null) {
                            throw Util.unexpectedNull("city", "city", reader);
                        }
                        continue;
                    case 6:
                        state = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        latitude = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        longitude = (String) nullableStringAdapter.fromJson(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        distance = (Float) nullableFloatAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        country = (String) stringAdapter.fromJson(reader);
                        if (country == null) {
                            throw Util.unexpectedNull("country", "country", reader);
                        }
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();

            ClassroomWebServices.School school;
            // All optional properties were present, so the primary constructor is used.
            if (mask == -965) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                // Unboxed only after the null check above.
                int idValue = id;
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                if (zip == null) {
                    throw Util.missingProperty("zip", "zip_code", reader);
                }
                if (city == null) {
                    throw Util.missingProperty("city", "city", reader);
                }
                if (country == null) {
                    throw Util.missingProperty("country", "country", reader);
                }
                school = new ClassroomWebServices.School(idValue, name, level, address, zip, city, state, latitude, longitude, distance, country);
            } else {
                // Example: a body without state and distance clears only bits 2, 7 and 8, giving
                // -1 - 4 - 128 - 256 = -389. Bits 6 and 9 stay set, so the constructor uses its
                // defaults for those two parameters.
                Constructor<ClassroomWebServices.School> constructor = this.constructorRef;
                if (constructor == null) {
                    // The signature is the eleven property types followed by an int mask and the
                    // DefaultConstructorMarker that Kotlin appends to a constructor with default
                    // arguments.
                    constructor = ClassroomWebServices.School.class.getDeclaredConstructor(Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Float.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }
                // The constructor lookup runs before these checks, so a failed lookup surfaces
                // even when a required key is also missing.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                if (address == null) {
                    throw Util.missingProperty("address", "address", reader);
                }
                if (zip == null) {
                    throw Util.missingProperty("zip", "zip_code", reader);
                }
                if (city == null) {
                    throw Util.missingProperty("city", "city", reader);
                }
                if (country == null) {
                    throw Util.missingProperty("country", "country", reader);
                }
                // The trailing null fills the marker parameter. id is passed boxed, and reflection
                // unboxes it into the int parameter.
                Object newInstance = constructor.newInstance(id, name, level, address, zip, city, state, latitude, longitude, distance, country, mask, null);
                Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                school = (ClassroomWebServices.School) newInstance;
            }
            return school;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged and unwrapped, including JsonDataException from the
            // checks and checked reflection exceptions such as NoSuchMethodException or
            // InvocationTargetException.
            throw sneakyThrow(thrown);
        }
    }

    @Override // z8.t_2
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ClassroomWebServices.School school = (ClassroomWebServices.School) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (school == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // Keys are written in options order. The five optional values go through the nullable
            // adapters, the rest through the non-null ones.
            Integer id = school.getSchoolId();
            intAdapter.toJson(writer, id);
            writer.name("name");
            JsonAdapter adapter = stringAdapter;
            adapter.toJson(writer, school.getName());
            writer.name("education_level");
            JsonAdapter nullableAdapter = this.nullableStringAdapter;
            nullableAdapter.toJson(writer, school.getShortName());
            writer.name("address");
            adapter.toJson(writer, school.getAddress());
            writer.name("zip_code");
            adapter.toJson(writer, school.getZip());
            writer.name("city");
            adapter.toJson(writer, school.getCity());
            writer.name("state");
            nullableAdapter.toJson(writer, school.getPhone());
            writer.name("latitude");
            nullableAdapter.toJson(writer, school.getFax());
            writer.name("longitude");
            nullableAdapter.toJson(writer, school.getWebsite());
            writer.name("distance");
            this.nullableFloatAdapter.toJson(writer, school.getRating());
            writer.name("country");
            adapter.toJson(writer, school.getCountry());
            writer.endObject();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        // 49 is the character count of the label string.
        return StringConcat.build(49, "GeneratedJsonAdapter(ClassroomWebServices.School)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
