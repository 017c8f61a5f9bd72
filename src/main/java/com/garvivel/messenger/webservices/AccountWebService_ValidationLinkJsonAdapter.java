/*
 * Reads and writes AccountWebService$ValidationLink as a JSON object with one required string key,
 * validation_url. fromJson skips every other key and throws when validation_url is absent or null.
 * toJson writes only that key.
 */
package com.garvivel.messenger.webservices;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class AccountWebService_ValidationLinkJsonAdapter extends JsonAdapter {
    /**
     * With a single name, selectName can only return 0 for validation_url or -1 for anything else.
     */
    public final Options options = Options.of("validation_url");
    public final JsonAdapter stringAdapter;

    public AccountWebService_ValidationLinkJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A JSON null for validation_url fails here, at once, rather than at the end of
                // the object.
                if (index == 0 && (url = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("url", "validation_url", reader);
                }
            } else {
                // Unrecognized keys are dropped together with their values, however deeply nested
                // those values are.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object with no validation_url, such as an empty one, ends here with a
        // missing-property error.
        if (url != null) {
            return new AccountWebService$ValidationLink(url);
        }
        throw Util.missingProperty("url", "validation_url", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        AccountWebService$ValidationLink value_ = (AccountWebService$ValidationLink) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("validation_url");
        this.stringAdapter.toJson(writer, value_.url);
        writer.endObject();
    }

    public final String toString() {
        // 54 is the length of the literal that follows.
        return Strings.build(54, "GeneratedJsonAdapter(AccountWebService.ValidationLink)");
    }
}
