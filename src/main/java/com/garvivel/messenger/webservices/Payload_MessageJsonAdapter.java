/*
 * Reads and writes Payload$Message as a JSON object whose "type" key holds a string and whose
 * "data" key holds the payload. The payload's adapter is chosen at construction from the single
 * type argument supplied for T. Each parameterization therefore gets its own adapter instance. On
 * read, both keys are required and non-null, and other keys are skipped.
 */
package com.garvivel.messenger.webservices;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class Payload_MessageJsonAdapter<T> extends JsonAdapter {
    public final Options options;
    public final JsonAdapter payloadAdapter;
    public final JsonAdapter typeAdapter;

    public Payload_MessageJsonAdapter(Moshi moshi, Type[] types) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // For example, an adapter for Payload$Message<Device> receives a types array holding only
        // Device, which gives payloadAdapter the Device adapter. Receiving zero types or two types
        // fails here.
        if (types.length != 1) {
            throw new IllegalArgumentException(("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length).toString());
        }
        // Index 0 is "type" and index 1 is "data", matching the branches in fromJson.
        this.options = Options.of("type", "data");
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.payloadAdapter = moshi.adapter(types[0], EmptySet.INSTANCE, "payload");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Object payload = null;
        String type = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    type = (String) this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (index == 1 && (payload = this.payloadAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("payload", "data", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // type is checked before payload, so an empty object reports type as the missing property.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (payload != null) {
            return new Payload$Message<>(payload, type);
        }
        throw Util.missingProperty("payload", "data", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Payload$Message value_ = (Payload$Message) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("type");
        // type is written before data, the reverse of the constructor's argument order.
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("data");
        this.payloadAdapter.toJson(writer, value_.payload);
        writer.endObject();
    }

    public final String toString() {
        // 37 is the length of the literal that follows.
        return Strings.build(37, "GeneratedJsonAdapter(Payload.Message)");
    }
}
