/*
 * Maps a GroupSignaling.Publisher to and from a JSON object with a "user" UUID and a "streams"
 * array, both required and non-null. Each stream element is decoded by the adapter Moshi supplies
 * for GroupSignaling.PublishedStream, so one publisher object carries its streams nested inside
 * it. Reading fills one local per key and skips unknown keys, then checks both were present;
 * writing emits "user" then "streams".
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.UUID;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
* {@link z8.t_2} for {@link GroupSignaling.Publisher}.
*/
public final class GroupSignaling_PublisherJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter userAdapter;
    public final JsonAdapter streamsAdapter;

    public GroupSignaling_PublisherJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "user" and index 1 is "streams"; any other key yields -1 and is skipped
        // together with its value.
        this.options = Options.of("user", "streams");
        this.userAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "user");
        // The parameterized List type makes Moshi return a list adapter that delegates each
        // element to the PublishedStream adapter.
        this.streamsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.PublishedStream.class), EmptySet.INSTANCE, "streams");
    }

    @Override
    public final GroupSignaling.Publisher fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID user = null;
        // Null after the loop means the key never appeared; a JSON null is rejected earlier,
        // inside the loop.
        List<GroupSignaling.PublishedStream> streams = null;
        while (reader.hasNext()) {
             switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    user  = (UUID) this.userAdapter.fromJson(reader);
                    if (user  == null) {throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                case 1:
                    streams  = (List) this.streamsAdapter.fromJson(reader);
                    // An empty "streams" array is accepted as an empty list; only null or absence
                    // fails.
                    if (streams  == null) {throw Util.unexpectedNull("streams", "streams", reader);
                    }
                    break;
             }
        }
        reader.endObject();
        // These checks run after endObject, so key order in the JSON does not matter; if both keys
        // are missing, "user" is the one reported.
        if (user  == null) {throw Util.missingProperty("user", "user", reader);
        }  if (streams  == null) {throw Util.missingProperty("streams", "streams", reader);
        }
        return new GroupSignaling.Publisher(user , streams );
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.Publisher value_ = (GroupSignaling.Publisher) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null publisher is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user");
        this.userAdapter.toJson(writer, value_.getUser());
        writer.name("streams");
        // Each stream is written through the nested adapter, which always emits all six of its
        // keys.
        this.streamsAdapter.toJson(writer, value_.getStreams());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(46, "GeneratedJsonAdapter(GroupSignaling.Publisher)");
    }
}
