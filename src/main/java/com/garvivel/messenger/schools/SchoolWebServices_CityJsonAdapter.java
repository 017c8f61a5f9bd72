/*
 * Moshi adapter between a JSON object with city and zip_code keys and SchoolWebServices.City.
 * fromJson reads both keys with the same nullable String adapter and skips any other key. toJson
 * writes both keys back in that order, taking the values from getCityName and getCityCode.
 */
package com.garvivel.messenger.schools;

import java.io.IOException;
import kotlin.collections.EmptySet;

import common.Outlines;

import unnamed.Checks;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

public final class SchoolWebServices_CityJsonAdapter extends JsonAdapter {
    public final Options options;

    public final JsonAdapter nameAdapter;

    public SchoolWebServices_CityJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // Index 0 is city and 1 is zip_code, and the branches in fromJson depend on this order.
        this.options = Options.of("city", "zip_code");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String zip = null;
        while (reader.hasNext()) {
            int selectResult = reader.selectName(this.options);
            // Unknown keys are skipped along with their values, and a repeated key keeps the last
            // value read.
            if (selectResult == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectResult == 0) {
                name = (String) this.nameAdapter.fromJson(reader);
            } else if (selectResult == 1) {
                zip = (String) this.nameAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Both fields are nullable: an explicit null or an absent key leaves the field null.
        return new SchoolWebServices.City(name, zip);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SchoolWebServices.City value_ = (SchoolWebServices.City) value;
        Checks.checkNotNullParameter(writer, "writer");
        // A null City is refused; wrap the adapter with nullSafe() to write a JSON null instead.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("city");
        this.nameAdapter.toJson(writer, value_.getCityName());
        writer.name("zip_code");
        this.nameAdapter.toJson(writer, value_.getCityCode());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the City type, shown when the adapter is printed.
        return Outlines.buildString(44, "GeneratedJsonAdapter(SchoolWebServices.City)", "toString(...)");
    }
}
