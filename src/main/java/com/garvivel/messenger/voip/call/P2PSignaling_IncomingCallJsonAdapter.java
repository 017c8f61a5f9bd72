/*
 * Converts an incoming peer-to-peer call notice between JSON and P2PSignaling.IncomingCall. It
 * maps user_id to caller, room_id to room, has_video to videoCall and ice_servers to iceServers.
 * All four keys are required: fromJson reads them in any order, rejects explicit nulls as it goes,
 * then checks that each one appeared before calling the constructor directly. toJson writes the
 * same four keys back in a fixed order by reading the call's fields.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import unnamed.Strings;

public final class P2PSignaling_IncomingCallJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * Converts the UUIDs of both user_id and room_id, so the two IDs share one format.
     */
    public final JsonAdapter callerAdapter;
    public final JsonAdapter videoCallAdapter;
    public final JsonAdapter iceServersAdapter;

    public P2PSignaling_IncomingCallJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of keys here fixes the indices tested in fromJson: 0 is user_id, 1 room_id, 2
        // has_video and 3 ice_servers.
        this.options = JsonReader.Options.of("user_id", "room_id", "has_video", "ice_servers");
        Class uUIDClass = UUID.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.callerAdapter = moshi.adapter(uUIDClass, emptySet, "caller");
        this.videoCallAdapter = moshi.adapter(Boolean.TYPE, emptySet, "videoCall");
        // ICE server entries are converted by whatever adapter this Moshi instance supplies for
        // IceSignaling.IceServer.
        this.iceServersAdapter = moshi.adapter(Types.newParameterizedType(List.class, IceSignaling.IceServer.class), emptySet, "iceServers");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        Boolean videoCall = null;
        UUID room = null;
        UUID caller = null;
        List<IceSignaling.IceServer> iceServers = null;
        while (reader.hasNext()) {
            int name = reader.selectName(options);
            // The nested comparisons act as a switch on the key index. A value of -1 means an
            // unknown key, whose name and value are both skipped so the reader lands on the next
            // key.
            if (name != -1) {
                if (name != 0) {
                    if (name != 1) {
                        if (name != 2) {
                            if (name != 3) {
                                continue;
                            }
                            iceServers = (List<IceSignaling.IceServer>) iceServersAdapter.fromJson(reader);
                            if (iceServers == null) {
                                throw Util.unexpectedNull("iceServers", "ice_servers", reader);
                            }
                        } else {
                            // videoCall stays boxed while reading so that null can mean the key
                            // has not been seen yet.
                            videoCall = (Boolean) videoCallAdapter.fromJson(reader);
                            if (videoCall == null) {
                                throw Util.unexpectedNull("videoCall", "has_video", reader);
                            }
                        }
                    } else {
                        room = (UUID) callerAdapter.fromJson(reader);
                        if (room == null) {
                            throw Util.unexpectedNull("room", "room_id", reader);
                        }
                    }
                } else {
                    caller = (UUID) callerAdapter.fromJson(reader);
                    if (caller == null) {
                        throw Util.unexpectedNull("caller", "user_id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Checks run in caller, room, videoCall, iceServers order, so when several keys are
        // missing the error names the first of these.
        if(caller == null) {
            throw Util.missingProperty("caller", "user_id", reader);
        }

        if(room == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }

        if(videoCall == null) {
            throw Util.missingProperty("videoCall", "has_video", reader);
        }

        if(iceServers == null) {
            throw Util.missingProperty("iceServers", "ice_servers", reader);
        }

        P2PSignaling.IncomingCall incomingCall = new P2PSignaling.IncomingCall(caller,   // caller
            room,  // room
            videoCall,  // videoCall
            iceServers);

        return incomingCall;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        P2PSignaling.IncomingCall call = (P2PSignaling.IncomingCall) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (call == null) {
            // Null is rejected; wrap with nullSafe() to allow it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        }
        writer.beginObject();

        writer.name("user_id");
        callerAdapter.toJson(writer, call.caller);

        writer.name("room_id");
        callerAdapter.toJson(writer,  call.room);

        writer.name("has_video");
        // The call's boolean is boxed to pass it through the Object-typed adapter.
        videoCallAdapter.toJson(writer, Boolean.valueOf(call.videoCall));

        writer.name("ice_servers");
        iceServersAdapter.toJson(writer, call.iceServers);

        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(47, "GeneratedJsonAdapter(P2PSignaling.IncomingCall)");
    }
}
