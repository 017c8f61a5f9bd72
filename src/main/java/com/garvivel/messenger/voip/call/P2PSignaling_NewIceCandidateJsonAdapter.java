/*
 * Converts an ICE candidate message between JSON and P2PSignaling.NewIceCandidate, mapping user_id
 * to user, room_id to room and ice_candidate to a WebRTC IceCandidate. All three keys are required
 * and must be non-null. fromJson accepts them in any order, and toJson writes them back in options
 * order.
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
import org.webrtc.IceCandidate;
import unnamed.Strings;

public final class P2PSignaling_NewIceCandidateJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter userAdapter;
    /**
     * Converts org.webrtc.IceCandidate with whatever adapter this Moshi instance supplies for that
     * type, so the JSON shape of the nested candidate is defined there.
     */
    public final JsonAdapter candidateAdapter;

    public P2PSignaling_NewIceCandidateJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("user_id", "room_id", "ice_candidate");
        Class uUIDClass = UUID.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        // One UUID adapter serves both the user_id and the room_id values.
        this.userAdapter = moshi.adapter(uUIDClass, emptySet, "user");
        this.candidateAdapter = moshi.adapter(IceCandidate.class, emptySet, "candidate");
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public Object fromJson(@NotNull JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        IceCandidate candidate = null;
        UUID room = null;
        UUID user = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // Index -1 is a key not in options; skipping both its name and its value keeps the
            // reader at the start of the next key.
            if(selectName != -1) {
                if(selectName != 0) {
                    if(selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        }
                        candidate = (IceCandidate) candidateAdapter.fromJson(reader);
                        // A JSON null candidate fails right away, naming the candidate property
                        // and the ice_candidate key.
                        if (candidate == null) {
                            throw Util.unexpectedNull("candidate", "ice_candidate", reader);
                        }
                    } else {
                        room = (UUID) userAdapter.fromJson(reader);
                        if (room == null) {
                            throw Util.unexpectedNull("room", "room_id", reader);
                        }
                    }
                } else {
                    user = (UUID) userAdapter.fromJson(reader);
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user_id", reader);
                    }
                }
            }else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // These checks run only after the whole object has been read, in user, room, candidate
        // order, so the first absent key in that order is the one reported.
        if(user == null) {
            throw Util.missingProperty("user", "user_id", reader);
        }

        if(room == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }

        if(candidate == null) {
            throw Util.missingProperty("candidate", "ice_candidate", reader);
        }

        P2PSignaling.NewIceCandidate newIceCandidate = new P2PSignaling.NewIceCandidate(user,   // user
            room,  // room
            candidate);

        return newIceCandidate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(@NotNull JsonWriter writer, Object t) throws IOException {
        P2PSignaling.NewIceCandidate newIceCandidate = (P2PSignaling.NewIceCandidate) t;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null message is rejected; use nullSafe() for nullable values.
        if (newIceCandidate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        }
        writer.beginObject();

        // Key names and their order match the options table that fromJson reads.
        writer.name("user_id");
        userAdapter.toJson(writer, newIceCandidate.user);

        writer.name("room_id");
        userAdapter.toJson(writer, newIceCandidate.room);

        writer.name("ice_candidate");
        candidateAdapter.toJson(writer, newIceCandidate.candidate);

        writer.endObject();

    }

    @NotNull
    @Override
    public String toString() {
        return Strings.build(50, "GeneratedJsonAdapter(P2PSignaling.NewIceCandidate)");
    }
}
