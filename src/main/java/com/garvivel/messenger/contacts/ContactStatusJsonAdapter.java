/*
 * Reads and writes ContactStatus as a JSON object with the keys uuid and online, both required and
 * non-null. The constructor resolves a UUID adapter and a primitive boolean adapter from Moshi.
 * fromJson dispatches on selectName with nested ifs, and toJson writes both keys in that order.
 */
package com.garvivel.messenger.contacts;

import java.io.IOException;

import text.Strings;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ContactStatusJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter onlineAdapter;

    public ContactStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.options = Options.of("uuid", "online");
        Class cls = UUID.class;
        EmptySet intrinsics = EmptySet.INSTANCE;
        this.uuidAdapter              = moshi.adapter(cls, intrinsics, "uuid");
        this.onlineAdapter            = moshi.adapter(Boolean.TYPE, intrinsics, "online");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals are typed Object, hold whatever the delegates return, and are cast only when
        // the object is built.
        Object uuid         = null;
        Object online       = null;
        while (jsonReader.hasNext()) {
            int ordinal = jsonReader.selectName(this.options);
            // -1 marks an unknown key, which the final else skips. 0 is uuid and 1 is online,
            // matching the options order.
            if (ordinal != -1) {
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Object fromJson = this.onlineAdapter.fromJson(jsonReader);
                        online      = fromJson;
                        // A JSON null for online throws at once instead of leaving the local null.
                        if (fromJson == null) {
                            throw Util.unexpectedNull("online", "online", jsonReader);
                        }
                    }
                } else {
                    Object fromJson2 = this.uuidAdapter.fromJson(jsonReader);
                    uuid        = fromJson2;
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("uuid", "uuid", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // uuid is checked before online, so an empty object reports uuid as the missing key.
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", jsonReader);
        } else if (online != null) {
            // (boolean) on an Object unboxes through Boolean, so the delegate must have returned a
            // Boolean.
            return new ContactStatus((UUID) uuid, (boolean) online);
        } else {
            throw Util.missingProperty("online", "online", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ContactStatus contactStatus = (ContactStatus) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value throws rather than being written as JSON null.
        if (contactStatus != null) {
            jsonWriter.beginObject();
            jsonWriter.name("uuid");
            this.uuidAdapter.toJson(jsonWriter, contactStatus.uuid);
            jsonWriter.name("online");
            this.onlineAdapter.toJson(jsonWriter, contactStatus.online);
            jsonWriter.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        return Strings.decode(35, "GeneratedJsonAdapter(ContactStatus)");
    }
}
