/*
 * Converts JSON objects with to and channel keys to and from ResetPassword$Response. Each enum
 * value is delegated to whatever adapter Moshi resolves for SentTo and MessageChannel. Both keys
 * are required and must be non-null. Unknown keys are skipped, and after the object closes, to is
 * checked before channel.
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

import messaging.MessageChannel;
import messaging.SentTo;

public final class ResetPassword_ResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter channelAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter toAdapter;

    public ResetPassword_ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // to is index 0 and channel is index 1 in the branches of fromJson.
        this.options = JsonReader.Options.of("to", "channel");
        EmptySet emptySet = EmptySet.INSTANCE;
        // How the enum strings map to constants, and what an unknown string becomes, depends on
        // the adapter Moshi returns here for each enum type.
        this.toAdapter = moshi.adapter(SentTo.class, emptySet, "to");
        this.channelAdapter = moshi.adapter(MessageChannel.class, emptySet, "channel");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        SentTo to = null;
        MessageChannel channel = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    to = (SentTo) this.toAdapter.fromJson(reader);
                    // A null from the enum adapter, whether it comes from JSON null or from the
                    // delegate itself, aborts reading and names the key.
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", reader);
                    }
                } else if (index == 1) {
                    channel = (MessageChannel) this.channelAdapter.fromJson(reader);
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object missing both keys reports only to.
        if (to == null) {
            throw Util.missingProperty("to", "to", reader);
        } else if (channel != null) {
            // The arguments go in the constructor's order, to then channel.
            return new ResetPassword$Response(to, channel);
        } else {
            throw Util.missingProperty("channel", "channel", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The unchecked cast lets a null through to the NullPointerException below.
        ResetPassword$Response response = (ResetPassword$Response) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (response != null) {
            writer.beginObject();
            writer.name("to");
            this.toAdapter.toJson(writer, response.to);
            writer.name("channel");
            // Both enums are written back through the same delegates used for reading.
            this.channelAdapter.toJson(writer, response.channel);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.build(44, "GeneratedJsonAdapter(ResetPassword.Response)");
    }
}
