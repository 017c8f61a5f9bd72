/*
 * Moshi adapter between ClassroomWebServices.Country and a JSON object with two required, non-null
 * string keys, id and name. fromJson reads each key through the shared string adapter and skips
 * keys it does not know. Only after the object closes does it check that both keys were present,
 * then it calls the Country constructor with id then name. toJson writes id from getCountryCode()
 * and name from getCountryName().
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

public final class ClassroomWebServices_CountryJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ClassroomWebServices_CountryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override // z8.t_2
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;

        while (reader.hasNext()) {
            // 0 means id and 1 means name, following Options.of; -1 is any other key, which is
            // skipped along with its value.
            int index = reader.selectName(options);
            if (index != -1) {
                JsonAdapter adapter = stringAdapter;
                if (index != 0) {
                    if (index == 1) {
                        name = (String) adapter.fromJson(reader);
                        if (name == null) {
                            // An explicit null fails immediately, while an absent key is reported
                            // only after endObject.
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    id = (String) adapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // A repeated key has already replaced the earlier value, so only an absent key reaches
        // these checks. For example, {"id": "x"} fails at the name check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        return new ClassroomWebServices.Country(id, name);
    }

    @Override // z8.t_2
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ClassroomWebServices.Country country = (ClassroomWebServices.Country) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (country == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            String countryCode = country.getCountryCode();
            JsonAdapter adapter = stringAdapter;
            adapter.toJson(writer, countryCode);
            writer.name("name");
            adapter.toJson(writer, country.getCountryName());
            writer.endObject();
        }
    }

    @Override // z8.t_2
    public final String toString() {
        // 50 is the character count of the label string.
        return StringConcat.build(50, "GeneratedJsonAdapter(ClassroomWebServices.Country)");
    }
}
