/*
 * Maps ChatCreateEventBody to a JSON object with keys "users" and "first_names". Each key is
 * decoded through a list adapter that Moshi builds for the parameterised types List<UUID> and
 * List<String>. Reading stores the recognised values, skips unknown keys and then builds the body.
 * Writing emits both keys in that order. Only users is required; first_names may be null or absent
 * and is then passed on as null.
 */
package com.garvivel.messenger.messages;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ChatCreateEventBodyJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter usersAdapter;
    public final JsonAdapter firstNamesAdapter;

    public ChatCreateEventBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("users", "first_names");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Building the parameterised types lets Moshi choose element adapters, so each element of
        // users is parsed as a UUID and each element of first_names as a String.
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, UUID.class), noAnnotations, "users");
        this.firstNamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "firstNames");
    }

    @Override // z8.t_2
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        List list2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Unlike users, this value has no null check, so {"users": [], "first_names":
                    // null} yields a body whose firstNames is null.
                    if (index == 1) {
                        list2 = (List) this.firstNamesAdapter.fromJson(reader);
                    }
                } else if ((list = (List) this.usersAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("users", "users", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing here compares the two lists, so their lengths may differ.
        if (list != null) {
            return new ChatCreateEventBody(list, list2);
        }
        throw Util.missingProperty("users", "users", reader);
    }

    @Override // z8.t_2
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ChatCreateEventBody chatCreateEventBody = (ChatCreateEventBody) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (chatCreateEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("users");
        this.usersAdapter.toJson(writer, chatCreateEventBody.users);
        writer.name("first_names");
        // first_names is written on every call, even when firstNames is null, and the list adapter
        // receives that null.
        this.firstNamesAdapter.toJson(writer, chatCreateEventBody.firstNames);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Strings.build(41, "GeneratedJsonAdapter(ChatCreateEventBody)");
    }
}
