/*
 * Converts a VoIP session JSON object with the keys user_id, room_id and ice_servers to and from
 * P2PSignaling.VoIPSession. The constructor resolves one UUID adapter, which both ids share, and
 * one adapter for a list of IceSignaling.IceServer. fromJson and toJson hand each value to those
 * adapters. On read, all three keys are required, a JSON null for any of them fails at once, and
 * unknown keys are skipped.
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.UUID;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

public final class P2PSignaling_VoIPSessionJsonAdapter extends JsonAdapter {
    public final JsonAdapter iceServersAdapter;
    /**
     * selectName returns the indexes 0, 1 and 2 of these names, and fromJson uses them to pick the
     * user, room and ice-server branches, so this order must match those branches.
     */
    public final Options options = Options.of("user_id", "room_id", "ice_servers");
    public final JsonAdapter uuidAdapter;

    public P2PSignaling_VoIPSessionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "user");
        this.iceServersAdapter = moshi.adapter(Types.newParameterizedType(List.class, IceSignaling.IceServer.class), EmptySet.INSTANCE, "iceServers");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID user = null;
        UUID room = null;
        List list = null;
        // A key that appears twice overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter uuidAdapter = this.uuidAdapter;
                if (index == 0) {
                    user = (UUID) uuidAdapter.fromJson(reader);
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user_id", reader);
                    }
                } else if (index == 1) {
                    room = (UUID) uuidAdapter.fromJson(reader);
                    if (room == null) {
                        throw Util.unexpectedNull("room", "room_id", reader);
                    }
                } else if (index == 2 && (list = (List) this.iceServersAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("iceServers", "ice_servers", reader);
                }
            } else {
                // For an unknown key, skipName and skipValue drop both the name and its whole
                // value, nested structures included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in field order, so an object lacking both room_id and
        // ice_servers reports room_id.
        if (user == null) {
            throw Util.missingProperty("user", "user_id", reader);
        }
        if (room == null) {
            throw Util.missingProperty("room", "room_id", reader);
        }
        if (list != null) {
            return new P2PSignaling.VoIPSession(user, room, list);
        }
        throw Util.missingProperty("iceServers", "ice_servers", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        P2PSignaling.VoIPSession value_ = (P2PSignaling.VoIPSession) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the options order, each through the same adapter that reads it.
        writer.beginObject();
        writer.name("user_id");
        UUID uuid = value_.user;
        JsonAdapter uuidAdapter = this.uuidAdapter;
        uuidAdapter.toJson(writer, uuid);
        writer.name("room_id");
        uuidAdapter.toJson(writer, value_.room);
        writer.name("ice_servers");
        this.iceServersAdapter.toJson(writer, value_.iceServers);
        writer.endObject();
    }

    public final String toString() {
        // 46 is the length of the literal that follows.
        return Strings.build(46, "GeneratedJsonAdapter(P2PSignaling.VoIPSession)");
    }
}
