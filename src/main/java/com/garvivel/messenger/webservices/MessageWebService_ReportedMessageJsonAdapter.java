/*
 * Converts MessageWebService.ReportedMessage to and from a JSON object with the keys message,
 * reason and creation_date. message is a JsonMessage read through its own adapter, and reason is
 * an optional string. creation_date is a long read through an adapter chosen by a qualifier
 * annotation. fromJson requires message and creation_date and rejects a JSON null for either of
 * them, while reason may be null or absent.
 */
package com.garvivel.messenger.webservices;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import com.garvivel.messenger.model.messages.JsonMessage;

import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class MessageWebService_ReportedMessageJsonAdapter extends JsonAdapter {
    public final JsonAdapter createDateAdapter;
    public final JsonAdapter messageAdapter;
    public final Options options = Options.of("message", "reason", "creation_date");
    public final JsonAdapter reasonAdapter;

    public MessageWebService_ReportedMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.messageAdapter = moshi.adapter(JsonMessage.class, EmptySet.INSTANCE, "message");
        this.reasonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reason");
        // Passing the qualifier set makes Moshi return the adapter registered for that annotation
        // rather than the plain long adapter. The JSON form of creation_date is therefore whatever
        // that adapter reads and writes.
        this.createDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new Pa.w_2(1)), "createDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        JsonMessage jsonMessage = null;
        String reason = null;
        // The value is boxed so that null can mean creation_date has not been seen yet, and it is
        // unboxed only after the null check near the end.
        Long l = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    jsonMessage = (JsonMessage) this.messageAdapter.fromJson(reader);
                    if (jsonMessage == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                } else if (index == 1) {
                    // There is no null check here: a missing or null reason leaves the result's
                    // reason null.
                    reason = (String) this.reasonAdapter.fromJson(reader);
                } else if (index == 2 && (l = (Long) this.createDateAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("createDate", "creation_date", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // message is checked first, so an empty object reports message as the missing property.
        if (jsonMessage == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        if (l != null) {
            return new MessageWebService.ReportedMessage(jsonMessage, reason, l.longValue());
        }
        throw Util.missingProperty("createDate", "creation_date", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        MessageWebService.ReportedMessage value_ = (MessageWebService.ReportedMessage) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("message");
        this.messageAdapter.toJson(writer, value_.getMessage());
        writer.name("reason");
        this.reasonAdapter.toJson(writer, value_.getReason());
        writer.name("creation_date");
        // The long is boxed so it can pass through the same qualified adapter that reads it.
        this.createDateAdapter.toJson(writer, Long.valueOf(value_.getCreationDate()));
        writer.endObject();
    }

    public final String toString() {
        // 55 is the length of the literal that follows.
        return Strings.build(55, "GeneratedJsonAdapter(MessageWebService.ReportedMessage)");
    }
}
