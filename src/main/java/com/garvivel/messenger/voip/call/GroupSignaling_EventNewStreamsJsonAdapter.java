/*
 * Maps a GroupSignaling.EventNewStreams to and from a JSON object holding a "room" UUID and a
 * "publishers" array, both required and non-null. Each array element is decoded by the adapter
 * Moshi supplies for GroupSignaling.Publisher, so decoding this event nests into publisher
 * objects. Unknown keys are skipped, and presence is checked only once the whole object has been
 * read.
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
* {@link z8.t_2} for {@link GroupSignaling.EventNewStreams}.
*/
public final class GroupSignaling_EventNewStreamsJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter roomAdapter;
    public final JsonAdapter publishersAdapter;

    public GroupSignaling_EventNewStreamsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("room", "publishers");
        this.roomAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "room");
        // Types.newParameterizedType builds the List<GroupSignaling.Publisher> type, so Moshi
        // returns a list adapter that delegates each element to the Publisher adapter.
        this.publishersAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.Publisher.class), EmptySet.INSTANCE, "publishers");
    }

    @Override
    public final GroupSignaling.EventNewStreams fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID room = null;
        // Both locals stay null until their key is read; null after the loop means the key never
        // appeared.
        List<GroupSignaling.Publisher> publishers = null;
        while (reader.hasNext()) {
             switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    room  = (UUID) this.roomAdapter.fromJson(reader);
                    if (room  == null) {throw Util.unexpectedNull("room", "room", reader);
                    }
                    break;
                case 1:
                    // An empty array yields an empty list and is accepted; only a JSON null or a
                    // missing key is rejected.
                    publishers  = (List) this.publishersAdapter.fromJson(reader);
                    if (publishers  == null) {throw Util.unexpectedNull("publishers", "publishers", reader);
                    }
                    break;
             }
        }
        reader.endObject();
        // The room check runs first, so an object missing both keys reports "room".
        if (room  == null) {throw Util.missingProperty("room", "room", reader);
        }  if (publishers  == null) {throw Util.missingProperty("publishers", "publishers", reader);
        }
        return new GroupSignaling.EventNewStreams(room , publishers );
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.EventNewStreams value_ = (GroupSignaling.EventNewStreams) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null event is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("room");
        this.roomAdapter.toJson(writer, value_.getRoom());
        writer.name("publishers");
        // The list adapter writes a JSON array, serialising each publisher through the nested
        // Publisher adapter.
        this.publishersAdapter.toJson(writer, value_.getPublishers());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(52, "GeneratedJsonAdapter(GroupSignaling.EventNewStreams)");
    }
}
