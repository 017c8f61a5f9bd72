package com.garvivel.messenger.model.messages;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import strings.Strings;

/**
 * Moshi adapter for the phone variant of suggestion content; the object must carry a non-null
 * "phone" string.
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
        String phone = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Index 0 is "phone"; any other key returns -1 and is skipped along with its value.
            int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Object result = phoneAdapter.fromJson(reader);
                    // A present but null phone is rejected here, separately from a missing one.
                    if (result == null) {
                        throw Util.unexpectedNull("phone", "phone", reader);
                    }
                    phone = (String) result;
                    break;
            }
        }
        reader.endObject();
        // A missing phone key fails only after endObject, so the reader has already consumed the
        // whole object.
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        return new ApiSuggestion$Content$Phone(phone);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiSuggestion$Content$Phone sub = (ApiSuggestion$Content$Phone) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are rejected; wrap with nullSafe() to allow them.
        if (sub == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("phone");
        phoneAdapter.toJson(writer, sub.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(49, "GeneratedJsonAdapter(ApiSuggestion.Content.Phone)");
    }
}
