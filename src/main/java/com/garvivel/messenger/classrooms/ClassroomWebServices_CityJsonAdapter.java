/*
 * Moshi adapter between ClassroomWebServices.City and a JSON object with two required, non-null
 * string keys, city and zip_code. fromJson reads both through one shared string adapter, skips
 * unknown keys, and passes city then zip_code to the City constructor. toJson writes city from
 * getCityCode() and zip_code from getCityName().
 */
package com.garvivel.messenger.classrooms;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import strings.StringConcat;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ClassroomWebServices_CityJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ClassroomWebServices_CityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("city", "zip_code");
        // One String adapter serves both properties. The name argument is only the label Moshi
        // uses in lookup errors.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // z8.t_2
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String zip = null;

        while (reader.hasNext()) {
            // Index 0 is city and index 1 is zip_code, following the order given to Options.of; -1
            // means any other key.
            int index = reader.selectName(options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    continue;
                }

                zip = (String) stringAdapter.fromJson(reader);
                if (zip == null) {
                    // Errors give the property name first and the JSON key second, here zip and
                    // zip_code. An explicit null fails at once, while an absent key fails after
                    // endObject.
                    throw Util.unexpectedNull("zip", "zip_code", reader);
                }
            } else {
                name = (String) stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "city", reader);
                }
            }
        }
        reader.endObject();
        // A key never seen leaves its variable null. For example, {"zip_code": "1000"} reaches
        // this check and fails here, naming city.
        if (name == null) {
            throw Util.missingProperty("name", "city", reader);
        }
        if (zip == null) {
            throw Util.missingProperty("zip", "zip_code", reader);
        }
        return new ClassroomWebServices.City(name, zip);
    }

    @Override // z8.t_2
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ClassroomWebServices.City city = (ClassroomWebServices.City) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (city == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("city");
            String name = city.getCityCode();
            JsonAdapter adapter = stringAdapter;
            adapter.toJson(writer, name);
            writer.name("zip_code");
            adapter.toJson(writer, city.getCityName());
            writer.endObject();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        // 47 is the character count of the label string.
        return StringConcat.build(47, "GeneratedJsonAdapter(ClassroomWebServices.City)");
    }
}
