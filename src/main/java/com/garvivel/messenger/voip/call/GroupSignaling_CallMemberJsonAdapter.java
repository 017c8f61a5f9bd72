/*
 * Converts a GroupSignaling.CallMember to and from a JSON object with "uuid" and "status" keys,
 * both required and non-null. The status value lives in the member's state property, so error
 * messages carry both names. Parsing fills one local per key, skips unknown keys, then checks that
 * each key appeared before it builds the member. Writing emits the two keys in the same order
 * through the same nested adapters from Moshi.
 */
package com.garvivel.messenger.voip.call;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.UUID;

import unnamed.MemberStatus;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
* {@link z8.t_2} for {@link GroupSignaling.CallMember}.
*/
public final class GroupSignaling_CallMemberJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter uuidAdapter;
    public final JsonAdapter stateAdapter;

    public GroupSignaling_CallMemberJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 1 of this table is the JSON key "status", whose value the adapter below reads into
        // the property named state.
        this.options = Options.of("uuid", "status");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        // UUID and MemberStatus values are delegated to the adapters the given Moshi instance
        // supplies for those types.
        this.stateAdapter = moshi.adapter(MemberStatus.class, EmptySet.INSTANCE, "state");
    }

    @Override
    public final GroupSignaling.CallMember fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The object must be opened before hasNext and selectName can walk its keys.
        reader.beginObject();
        UUID uuid = null;
        MemberStatus state = null;
        while (reader.hasNext()) {
             switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    uuid  = (UUID) this.uuidAdapter.fromJson(reader);
                    if (uuid  == null) {throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                case 1:
                    state  = (MemberStatus) this.stateAdapter.fromJson(reader);
                    // The first argument names the property and the second the JSON key, so a null
                    // "status" is reported under both state and status.
                    if (state  == null) {throw Util.unexpectedNull("state", "status", reader);
                    }
                    break;
             }
        }
        reader.endObject();
        // These checks run after endObject, so keys may appear in any order; a duplicate key
        // simply overwrites the earlier value.
        if (uuid  == null) {throw Util.missingProperty("uuid", "uuid", reader);
        }  if (state  == null) {throw Util.missingProperty("state", "status", reader);
        }
        return new GroupSignaling.CallMember(uuid , state);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        GroupSignaling.CallMember value_ = (GroupSignaling.CallMember) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        this.uuidAdapter.toJson(writer, value_.getUuid());
        writer.name("status");
        this.stateAdapter.toJson(writer, value_.getState());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(47, "GeneratedJsonAdapter(GroupSignaling.CallMember)");
    }
}
