/*
 * Maps a GroupSignaling.PublishSuccess to and from a JSON object with a "room" UUID and a "jsep"
 * session description, both required and non-null. The "jsep" key fills the sdp property, so error
 * messages name both. Reading fills one local per key and skips anything else, then confirms both
 * keys were present before building the result. Writing emits "room" then "jsep".
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.UUID;

import org.webrtc.SessionDescription;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
* {@link z8.t_2} for {@link GroupSignaling.PublishSuccess}.
*/
public final class GroupSignaling_PublishSuccessJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter roomAdapter;
    public final JsonAdapter sdpAdapter;

    public GroupSignaling_PublishSuccessJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "room" and index 1 is "jsep"; any other key gives -1 and is skipped.
        this.options = Options.of("room", "jsep");
        this.roomAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "room");
        // The session description is delegated to the adapter the given Moshi instance supplies
        // for SessionDescription.
        this.sdpAdapter = moshi.adapter(SessionDescription.class, EmptySet.INSTANCE, "sdp");
    }

    @Override
    public final GroupSignaling.PublishSuccess fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID room = null;
        // The locals stay null until their key is read, which is how a missing key is detected
        // after the loop.
        SessionDescription sdp = null;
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
                    sdp  = (SessionDescription) this.sdpAdapter.fromJson(reader);
                    // The property name comes first and the JSON key second, so a null "jsep" is
                    // reported as sdp/jsep.
                    if (sdp  == null) {throw Util.unexpectedNull("sdp", "jsep", reader);
                    }
                    break;
             }
        }
        reader.endObject();
        // The checks run after endObject, so the two keys may arrive in either order; the room
        // check comes first, so it is the one reported when both keys are absent.
        if (room  == null) {throw Util.missingProperty("room", "room", reader);
        }  if (sdp  == null) {throw Util.missingProperty("sdp", "jsep", reader);
        }
        return new GroupSignaling.PublishSuccess(room , sdp );
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.PublishSuccess value_ = (GroupSignaling.PublishSuccess) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            // A null value is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("room");
        this.roomAdapter.toJson(writer, value_.getRoom());
        writer.name("jsep");
        this.sdpAdapter.toJson(writer, value_.getSdp());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(51, "GeneratedJsonAdapter(GroupSignaling.PublishSuccess)");
    }
}
