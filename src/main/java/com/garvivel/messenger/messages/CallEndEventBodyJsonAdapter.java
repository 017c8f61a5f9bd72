/*
 * Maps CallEndEventBody to a JSON object with keys "room_id" and "duration", using a UUID adapter
 * and a primitive int adapter obtained from the Moshi instance. Reading loops over the keys,
 * stores each recognised value and skips unknown ones; only after the closing brace does it check
 * that both were seen. Writing emits room_id, then duration. Errors name the property "room"
 * alongside its JSON key "room_id".
 */
package com.garvivel.messenger.messages;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class CallEndEventBodyJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter roomIdAdapter;
    public final JsonAdapter durationAdapter;

    public CallEndEventBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indexes tested in fromJson: 0 is room_id, 1 is duration, and
        // any other key gives -1.
        this.options = Options.of("room_id", "duration");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.roomIdAdapter = moshi.adapter(UUID.class, noAnnotations, "room");
        // Integer.TYPE requests the primitive int adapter, whose read result is a boxed Integer;
        // num stays null until the key appears, which is how an absent duration is detected.
        this.durationAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "duration");
    }

    @Override // z8.t_2
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID uuid = null;
        Integer num = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // An explicit null for either key throws unexpectedNull straight away, and a
                // repeated key keeps its last value.
                if (index != 0) {
                    if (index == 1 && (num = (Integer) this.durationAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("duration", "duration", reader);
                    }
                } else if ((uuid = (UUID) this.roomIdAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("room", "room_id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Room is checked before duration, so an object missing both reports room_id. Example:
        // {"duration": 30} fails here, while {"room_id": "<uuid>", "duration": 30} builds a body
        // with duration 30.
        if (uuid == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }
        if (num != null) {
            return new CallEndEventBody(uuid, num.intValue());
        }
        throw Util.missingProperty("duration", "duration", reader);
    }

    @Override // z8.t_2
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        CallEndEventBody callEndEventBody = (CallEndEventBody) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (callEndEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("room_id");
        this.roomIdAdapter.toJson(writer, callEndEventBody.roomId);
        writer.name("duration");
        this.durationAdapter.toJson(writer, Integer.valueOf(callEndEventBody.duration));
        writer.endObject();
    }

    @Override
    public String toString() {
        return Strings.build(38, "GeneratedJsonAdapter(CallEndEventBody)");
    }
}
