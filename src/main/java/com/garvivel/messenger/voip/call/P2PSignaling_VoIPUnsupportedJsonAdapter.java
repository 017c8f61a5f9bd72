/*
 * Moshi adapter that reads and writes a VoIPUnsupported signal as a JSON object whose only known
 * key, "ice_servers", holds a list of IceServer values. The nested list is handled by a list
 * adapter obtained from Moshi. Unknown keys are skipped. A null or missing list makes reading
 * fail, and writing rejects a null value.
 */
package com.garvivel.messenger.voip.call;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class P2PSignaling_VoIPUnsupportedJsonAdapter extends JsonAdapter {
    public final JsonAdapter listAdapter;
    /**
     * selectName returns 0 for "ice_servers" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("ice_servers");

    public P2PSignaling_VoIPUnsupportedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The adapter is requested with no qualifier annotations, and "iceServers" names the
        // property in error messages.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, IceSignaling.IceServer.class), EmptySet.INSTANCE, "iceServers");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means the key has not been read yet.
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.listAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("iceServers", "ice_servers", reader);
            }
        }
        reader.endObject();
        // For {} the list stays null and missingProperty is thrown.
        if (list != null) {
            return new P2PSignaling.VoIPUnsupported(list);
        }
        throw Util.missingProperty("iceServers", "ice_servers", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        P2PSignaling.VoIPUnsupported voIPUnsupported = (P2PSignaling.VoIPUnsupported) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (voIPUnsupported == null) {
            // A null value must be handled by wrapping this adapter with nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ice_servers");
        this.listAdapter.toJson(writer, voIPUnsupported.iceServers);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return common.CommonCalls.buildString(50, "GeneratedJsonAdapter(P2PSignaling.VoIPUnsupported)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
