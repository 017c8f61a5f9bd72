/*
 * Converts between the one-key JSON object {"phone": ...} and SuggestedPhone. fromJson requires
 * the phone key with a non-null string and skips every other key. toJson writes only that key and
 * refuses a null object.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class SuggestedPhoneJsonAdapter extends JsonAdapter {

    /**
     * With a single option, selectName yields 0 for phone and -1 for anything else.
     */
    public final Options options = Options.of("phone");
    public final JsonAdapter phoneAdapter;

    public SuggestedPhoneJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.phoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phone = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An explicit null fails here with unexpectedNull; if phone appears more than
                // once, the last value wins.
                if (index == 0 && (phone = (String) this.phoneAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("phone", "phone", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is only detectable after endObject, so {} and {"other":1} both end in
        // missingProperty.
        if (phone != null) {
            return new SuggestedPhone(phone);
        }
        throw Util.missingProperty("phone", "phone", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes {"phone": value} through phoneAdapter; a null object goes to the exception below.
        if (((SuggestedPhone) obj) != null) {
            writer.beginObject();
            writer.name("phone");
            this.phoneAdapter.toJson(writer, ((SuggestedPhone) obj).phone);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(36, "GeneratedJsonAdapter(" + "SuggestedPhone" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
