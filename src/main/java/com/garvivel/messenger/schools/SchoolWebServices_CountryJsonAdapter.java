/*
 * Reads and writes a country as a JSON object with "id" and "name" string properties, through one
 * Moshi string adapter. The constructor builds the options table and that adapter once, and every
 * later call reuses them. fromJson walks the object key by key, keeps the last value seen for each
 * known key and skips every other key, then builds the Country. toJson writes both keys in a fixed
 * order.
 */
package com.garvivel.messenger.schools;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import common.CommonCalls;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for SchoolWebServices.Country, a JSON object with two nullable string properties,
 * "id" (the country's code) and "name".
 */
public final class SchoolWebServices_CountryJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter stringAdapter;

    public SchoolWebServices_CountryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indexes that selectName returns: 0 for "id" and 1 for "name",
        // which is what the branches in fromJson test.
        this.options = JsonReader.Options.of("id", "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options; that key and its value are
            // skipped so the reader stays in step.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index == 0) {
                    id = (String) adapter.fromJson(reader);
                } else if (index == 1) {
                    name = (String) adapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key that is absent leaves its variable null, so {"name":"X"} gives a Country with a
        // null code. The constructor takes the name first and the id second.
        return new SchoolWebServices.Country(name, id);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        SchoolWebServices.Country country = (SchoolWebServices.Country) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (country == null) {
            // A null Country is refused rather than written as JSON null; callers that need null
            // output must use the nullSafe() form of this adapter.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        JsonAdapter adapter = this.stringAdapter;
        adapter.toJson(writer, country.getCountryCode());
        writer.name("name");
        adapter.toJson(writer, country.getCountryName());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 47 is the character count of the label string passed with it.
        return CommonCalls.buildString(47, "GeneratedJsonAdapter(SchoolWebServices.Country)", "toString(...)");
    }
}
