/*
 * Reads and writes a JSON object with the keys id, uuid, date_updated and file as a
 * JsonItemArchive. The constructor resolves one delegate adapter per property from Moshi, once.
 * Reading accepts the keys in any order and matches each one against a prebuilt options table. It
 * rejects explicit nulls and, only after the object closes, checks that all four keys were seen.
 * Writing emits the same four keys in a fixed order.
 */
package com.garvivel.messenger.model.xavatar.catalog;

import unnamed.Strings;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import qualifiers.QualifierAnnotation;

public final class JsonItemArchiveJsonAdapter extends JsonAdapter {
    public final JsonAdapter dateAdapter;
    public final JsonAdapter idAdapter;
    /**
     * The position of each name here is the index that selectName returns, so the branches 0 to 3
     * in fromJson depend on this exact order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter uriAdapter;
    public final JsonAdapter uuidAdapter;

    public JsonItemArchiveJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "uuid", "date_updated", "file");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.uuidAdapter = moshi.adapter(UUID.class, emptySet, "uuid");
        // The date is read through a Long adapter looked up with a qualifier annotation, so Moshi
        // resolves an adapter registered for that qualifier rather than the plain long one used
        // for id.
        this.dateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new QualifierAnnotation(13)), "date");
        this.uriAdapter = moshi.adapter(String.class, emptySet, "uri");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long id = null;
        String uri = null;
        UUID uuid = null;
        Long date = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = (Long) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    uuid = (UUID) this.uuidAdapter.fromJson(reader);
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                } else if (index == 2) {
                    date = (Long) this.dateAdapter.fromJson(reader);
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date_updated", reader);
                    }
                } else if (index == 3) {
                    uri = (String) this.uriAdapter.fromJson(reader);
                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "file", reader);
                    }
                }
            } else {
                // Names that are not in the options table are skipped along with their values of
                // any shape, so extra fields do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order id, uuid, date_updated, file, so an object that
        // lacks several of them reports only the first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        } else if (date == null) {
            throw Util.missingProperty("date", "date_updated", reader);
        } else if (uri != null) {
            return new JsonItemArchive(id, uuid, date, uri);
        } else {
            throw Util.missingProperty("uri", "file", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check, so a null value passes the cast and reaches the
        // NullPointerException below, which asks callers to wrap the adapter with nullSafe.
        JsonItemArchive jsonItemArchive = (JsonItemArchive) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonItemArchive != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, jsonItemArchive.id);
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, jsonItemArchive.uuid);
            writer.name("date_updated");
            this.dateAdapter.toJson(writer, jsonItemArchive.date);
            writer.name("file");
            this.uriAdapter.toJson(writer, jsonItemArchive.uri);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(37, "GeneratedJsonAdapter(JsonItemArchive)");
    }
}
