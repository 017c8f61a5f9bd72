/*
 * Reads and writes the single-key object behind ApiSuggestion$Content$Phone through one delegated
 * String adapter. fromJson performs no required-field checks, so any JSON object, even {},
 * produces an instance. toJson always emits exactly one key.
 */
package com.garvivel.messenger.model.messages;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import strings.Strings;

/**
 * Moshi adapter for the phone variant of suggestion content; its "phone" string may be null or
 * missing.
 */
public final class ApiSuggestion_Content_PhoneJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("phone");
    public final JsonAdapter phoneAdapter;

    public ApiSuggestion_Content_PhoneJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.phoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Stays null when the object has no "phone" key.
        String phone = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // Any other key is skipped along with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object result = phoneAdapter.fromJson(reader);
                    phone = (String) result;
                    break;
            }
        }
        reader.endObject();
        // For example, {"other":1} yields a Phone holding null.
        return new ApiSuggestion$Content$Phone(phone);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiSuggestion$Content$Phone sub = (ApiSuggestion$Content$Phone) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (sub == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("phone");
        // getPhoneNumber is written under the "phone" key, mirroring what fromJson reads.
        phoneAdapter.toJson(writer, sub.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 49 is the length of the label text.
        return Strings.build(49, "GeneratedJsonAdapter(ApiSuggestion.Content.Phone)");
    }
}
