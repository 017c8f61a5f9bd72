/*
 * Converts between JSON objects with kind and token keys and IntegrityToken, using a single string
 * adapter for both properties. Reading loops until the object ends, storing each matched key,
 * skipping unknown ones and refusing explicit nulls. After endObject it requires kind, then token,
 * before calling the constructor. Writing always emits kind and then token.
 */
package com.garvivel.messenger.onboarding;

import unnamed.Strings;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class IntegrityTokenJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;

    public IntegrityTokenJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("kind", "token");
        // One adapter serves both properties because they share a type and neither has a
        // qualifier.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "kind");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String kind = null;
        String token = null;
        while (true) {
            boolean hasNext = reader.hasNext();
            // The adapter is read again on every pass, but it never changes because the field is
            // final.
            JsonAdapter adapter = this.stringAdapter;
            if (!hasNext) {
                reader.endObject();
                // kind is checked first, so an empty object reports kind as missing even though
                // token is absent too.
                if (kind == null) {
                    throw Util.missingProperty("kind", "kind", reader);
                } else if (token != null) {
                    return new IntegrityToken(kind, token);
                } else {
                    throw Util.missingProperty("token", "token", reader);
                }
            } else {
                // Index 0 is kind and index 1 is token, matching the order given to Options.of.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        kind = (String) adapter.fromJson(reader);
                        if (kind == null) {
                            throw Util.unexpectedNull("kind", "kind", reader);
                        }
                    } else if (index == 1) {
                        token = (String) adapter.fromJson(reader);
                        if (token == null) {
                            throw Util.unexpectedNull("token", "token", reader);
                        }
                    }
                } else {
                    // Unknown names are dropped together with their whole value, nested or not.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IntegrityToken integrityToken = (IntegrityToken) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value writes nothing and throws below instead of emitting JSON null.
        if (integrityToken != null) {
            writer.beginObject();
            writer.name("kind");
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(writer, integrityToken.kind);
            writer.name("token");
            adapter.toJson(writer, integrityToken.token);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(36, "GeneratedJsonAdapter(IntegrityToken)");
    }
}
