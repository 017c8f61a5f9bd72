/*
 * Converts AnimationEventBody to and from a JSON object whose one known key is "target". Reading
 * walks the object's keys through the prepared options and hands the matching value to a UUID
 * adapter taken from the Moshi instance given at construction; every other key is skipped with its
 * value. Writing emits the same key through that adapter. A null or absent target fails the read,
 * so each body this adapter builds has a non-null target.
 */
package com.garvivel.messenger.messages;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class AnimationEventBodyJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter targetAdapter;

    public AnimationEventBodyJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("target");
        this.targetAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "target");
    }

    @Override // z8.t_2
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UUID uuid = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A later "target" key overwrites an earlier one. An explicit JSON null throws
                // here at once rather than waiting for the missing-property check.
                if (index == 0 && (uuid = (UUID) this.targetAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("target", "target", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"target": null} fails inside the loop, while {} or {"other": 1} reaches
        // this point with uuid still null and fails as a missing property.
        if (uuid != null) {
            return new AnimationEventBody(uuid);
        }
        throw Util.missingProperty("target", "target", reader);
    }

    @Override // z8.t_2
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        AnimationEventBody animationEventBody = (AnimationEventBody) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (animationEventBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("target");
        this.targetAdapter.toJson(writer, animationEventBody.target);
        writer.endObject();
    }

    @Override
    public String toString() {
        return Strings.build(40, "GeneratedJsonAdapter(AnimationEventBody)");
    }
}
