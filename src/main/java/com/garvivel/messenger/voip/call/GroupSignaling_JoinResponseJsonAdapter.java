/*
 * Maps a GroupSignaling.JoinResponse to and from a JSON object with four required, non-null keys:
 * "room" (a UUID), "jsep" (a WebRTC SessionDescription), "publishers" and "users" (arrays). The
 * "jsep" key is stored in the sdp property, and the two arrays are decoded element by element
 * through list adapters for Publisher and CallMember. One pass over the object fills a local per
 * key and skips unknown keys; presence is then checked in declaration order before the response is
 * built.
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.UUID;

import org.webrtc.SessionDescription;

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
* {@link z8.t_2} for {@link GroupSignaling.JoinResponse}.
*/
public final class GroupSignaling_JoinResponseJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter roomAdapter;
    public final JsonAdapter sdpAdapter;
    public final JsonAdapter publishersAdapter;
    public final JsonAdapter usersAdapter;

    public GroupSignaling_JoinResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order fixes the selectName indices: room 0, jsep 1, publishers 2, users 3.
        this.options = Options.of("room", "jsep", "publishers", "users");
        this.roomAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "room");
        // The JSON key is "jsep" but the property is sdp, which is why later error calls pass both
        // names.
        this.sdpAdapter = moshi.adapter(SessionDescription.class, EmptySet.INSTANCE, "sdp");
        this.publishersAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.Publisher.class), EmptySet.INSTANCE, "publishers");
        // Each element of "users" goes through the adapter Moshi supplies for
        // GroupSignaling.CallMember, which reads its "uuid" and "status" keys.
        this.usersAdapter = moshi.adapter(Types.newParameterizedType(List.class, GroupSignaling.CallMember.class), EmptySet.INSTANCE, "users");
    }

    @Override
    public final GroupSignaling.JoinResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID room = null;
        SessionDescription sdp = null;
        List<GroupSignaling.Publisher> publishers = null;
        // A null local after the loop means its key never appeared, as opposed to a JSON null,
        // which is rejected inside the loop.
        List<GroupSignaling.CallMember> users = null;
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
                    // The arguments are the property name then the JSON key, so a null "jsep" is
                    // reported as sdp/jsep.
                    if (sdp  == null) {throw Util.unexpectedNull("sdp", "jsep", reader);
                    }
                    break;
                case 2:
                    publishers  = (List) this.publishersAdapter.fromJson(reader);
                    if (publishers  == null) {throw Util.unexpectedNull("publishers", "publishers", reader);
                    }
                    break;
                case 3:
                    users  = (List) this.usersAdapter.fromJson(reader);
                    if (users  == null) {throw Util.unexpectedNull("users", "users", reader);
                    }
                    break;
             }
        }
        reader.endObject();
        // Only the first missing key is reported; for an object with just "room", the error names
        // sdp/jsep.
        if (room  == null) {throw Util.missingProperty("room", "room", reader);
        }  if (sdp  == null) {throw Util.missingProperty("sdp", "jsep", reader);
        }  if (publishers  == null) {throw Util.missingProperty("publishers", "publishers", reader);
        }  if (users  == null) {throw Util.missingProperty("users", "users", reader);
        }
        return new GroupSignaling.JoinResponse(room , sdp , publishers , users );
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.JoinResponse value_ = (GroupSignaling.JoinResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("room");
        this.roomAdapter.toJson(writer, value_.getRoom());
        // The property sdp goes back out under "jsep", keeping the written form readable by
        // fromJson.
        writer.name("jsep");
        this.sdpAdapter.toJson(writer, value_.getSdp());
        writer.name("publishers");
        this.publishersAdapter.toJson(writer, value_.getPublishers());
        writer.name("users");
        this.usersAdapter.toJson(writer, value_.getUsers());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(49, "GeneratedJsonAdapter(GroupSignaling.JoinResponse)");
    }
}
