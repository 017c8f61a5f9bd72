/*
 * Converts a message carrying a list of ICE candidates for a user and room between JSON and
 * P2PSignaling.RemoveIceCandidates. It maps user_id to user, room_id to room and ice_candidates to
 * a list of WebRTC IceCandidate objects. fromJson requires all three keys: it rejects explicit
 * nulls while reading and absent keys after the object ends, then calls the constructor directly.
 * toJson writes the three keys in the same order.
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
import org.webrtc.IceCandidate;
import unnamed.Strings;

public final class P2PSignaling_RemoveIceCandidatesJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter userAdapter;
    public final JsonAdapter candidatesAdapter;

    public P2PSignaling_RemoveIceCandidatesJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 of this table are the values tested in fromJson.
        this.options = JsonReader.Options.of("user_id", "room_id", "ice_candidates");
        Class uUIDClass = UUID.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.userAdapter = moshi.adapter(uUIDClass, emptySet, "user");
        // List elements go through whatever IceCandidate adapter this Moshi instance supplies.
        this.candidatesAdapter = moshi.adapter(Types.newParameterizedType(List.class, IceCandidate.class), emptySet, "candidates");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List<IceCandidate> candidates = null;
        UUID room = null;
        UUID user = null;

        while (reader.hasNext()) {
            int select = reader.selectName(options);
            // -1 marks an unknown key, whose name and value are both skipped.
            if(select != -1) {
                if(select != 0) {
                    if(select != 1) {
                        if(select != 2) {
                            continue;
                        }
                        candidates = (List<IceCandidate>) candidatesAdapter.fromJson(reader);
                        // Only a null list fails here; an empty array is accepted as an empty
                        // candidates list.
                        if(candidates == null) {
                            throw Util.unexpectedNull("candidates", "ice_candidates", reader);
                        }
                    } else {
                        room = (UUID) userAdapter.fromJson(reader);
                        if(room == null) {
                            throw Util.unexpectedNull("room", "room_id", reader);
                        }
                    }
                } else {
                    user = (UUID) userAdapter.fromJson(reader);
                    if(user == null) {
                        throw Util.unexpectedNull("user", "user_id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Presence checks follow the constructor's parameter order, so the first absent key in
        // that order is the one reported.
        if(user == null) {
            throw Util.missingProperty("user", "user_id", reader);
        }

        if (room == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }

        if(candidates == null) {
            throw Util.missingProperty("candidates", "ice_candidates", reader);
        }

        P2PSignaling.RemoveIceCandidates removeIceCandidates = new P2PSignaling.RemoveIceCandidates(user,   // user
            room,  // room
            candidates);

        return removeIceCandidates;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        P2PSignaling.RemoveIceCandidates removeIceCandidates = (P2PSignaling.RemoveIceCandidates) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected; wrap with nullSafe() to allow it.
        if (removeIceCandidates == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();

        writer.name("user_id");
        userAdapter.toJson(writer, removeIceCandidates.user);
        writer.name("room_id");
        userAdapter.toJson(writer, removeIceCandidates.room);
        writer.name("ice_candidates");
        // The list is handed to the list adapter as it is, so each candidate is serialized by the
        // element adapter.
        candidatesAdapter.toJson(writer, removeIceCandidates.candidates);

        writer.endObject();
    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(54, "GeneratedJsonAdapter(P2PSignaling.RemoveIceCandidates)");
    }
}
