/*
 * Converts a session description message between JSON and P2PSignaling.VoIPConfigured. It maps
 * user_id to user, room_id to room, and the type and sdp keys to a WebRTC SessionDescription.Type
 * and its SDP text. Every key is required and non-null: fromJson reads keys in any order, rejects
 * nulls at once, checks for absent keys after the object ends and then builds the message
 * directly. toJson writes the four keys back in the order of the options table.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.webrtc.SessionDescription;
import unnamed.Strings;

public final class P2PSignaling_VoIPConfiguredJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter userAdapter;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter sdpAdapter;

    public P2PSignaling_VoIPConfiguredJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here (0 user_id, 1 room_id, 2 type, 3 sdp) is what the comparisons in
        // fromJson test.
        this.options = JsonReader.Options.of("user_id", "room_id", "type", "sdp");
        Class uUIDClass = UUID.class;
        EmptySet emptySet1 = EmptySet.INSTANCE;
        this.userAdapter = moshi.adapter(uUIDClass, emptySet1, "user");
        // The enum is read and written by whatever adapter this Moshi instance supplies for
        // SessionDescription.Type, so the accepted spellings of type are set there.
        this.typeAdapter = moshi.adapter(SessionDescription.Type.class, emptySet1, "type");
        this.sdpAdapter = moshi.adapter(String.class, emptySet1, "sdp");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        SessionDescription.Type type = null;
        String sdp = null;
        UUID user = null;
        UUID room = null;

        while (reader.hasNext()) {
            int select = reader.selectName(options);
            // The nested ifs dispatch on the key index; -1 marks an unknown key, whose name and
            // value are skipped.
            if(select != -1) {
                if(select != 0) {
                    if(select != 1) {
                        if(select != 2) {
                            if (select != 3) {
                                continue;
                            } else {
                                sdp = (String) sdpAdapter.fromJson(reader);
                                // An explicit null sdp fails immediately; an empty string is not
                                // null and passes.
                                if(sdp == null) {
                                    throw Util.unexpectedNull("sdp", "sdp", reader);
                                }
                            }
                        } else {
                            type = (SessionDescription.Type) typeAdapter.fromJson(reader);
                            if(type == null) {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                        }
                    } else {
                        room = (UUID) userAdapter.fromJson(reader);
                        if(room == null) {
                            throw Util.unexpectedNull("room", "room_id", reader);
                        }
                    }
                } else {
                    user = (UUID) userAdapter.fromJson(reader);
                    if(user == null){
                        throw Util.unexpectedNull("user", "user_id", reader);
                    }
                }
            }else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Absence is checked in user, room, type, sdp order, so only the first missing key is
        // reported.
        if(user == null) {
            throw Util.missingProperty("user", "user_id", reader);
        }

        if(room == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }

        if(type == null) {
            throw Util.missingProperty("type", "type", reader);
        }

        if (sdp == null){
            throw Util.missingProperty("sdp", "sdp", reader);
        }

        P2PSignaling.VoIPConfigured voIPConfigured = new P2PSignaling.VoIPConfigured(user,   // user
            room,  // room
            type,  // type
            sdp);

        return voIPConfigured;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        P2PSignaling.VoIPConfigured configured = (P2PSignaling.VoIPConfigured) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected; wrap with nullSafe() to allow it.
        if (configured == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        }
        writer.beginObject();

        writer.name("user_id");
        // user and room share the UUID adapter, as they do in fromJson.
        userAdapter.toJson(writer, configured.user);

        writer.name("room_id");
        userAdapter.toJson(writer, configured.room);

        writer.name("type");
        typeAdapter.toJson(writer, configured.type);

        writer.name("sdp");
        sdpAdapter.toJson(writer, configured.sdp);

        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(49, "GeneratedJsonAdapter(P2PSignaling.VoIPConfigured)");
    }
}
