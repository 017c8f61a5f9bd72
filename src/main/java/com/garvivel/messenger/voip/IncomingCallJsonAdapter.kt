/*
 * Converts IncomingCall to and from a JSON object with the keys user_id, room_id, sdp and
 * has_video. Reading matches each name against a prebuilt option list and parses the value with
 * the adapter for its type. The object is built only after the closing brace, so key order does
 * not matter. Explicit nulls and absent keys throw, while unknown keys are skipped.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.UUID

class IncomingCallJsonAdapter(moshi: Moshi) : JsonAdapter<IncomingCall>() {
    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns in fromJson, so
     * the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "room_id", "sdp", "has_video")

    /**
     * This one UUID adapter parses and writes both user and room.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sdp")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "hasVideo")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("IncomingCall")
        append(')')
    }

    override fun fromJson(reader: JsonReader): IncomingCall {
        var user: UUID? = null
        var room: UUID? = null
        var sdp: String? = null
        var hasVideo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null fails at once, while a repeated key overwrites the
                // earlier value.
                0 -> user = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user_id",
                    reader)
                1 -> room = uUIDAdapter.fromJson(reader) ?: throw unexpectedNull("room", "room_id",
                    reader)
                2 -> sdp = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sdp", "sdp",
                    reader)
                3 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasVideo", "has_video",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws here. The checks run in
        // argument order, so an object holding only user_id and sdp fails on room_id.
        return IncomingCall(
            user = user ?: throw missingProperty("user", "user_id", reader),
            room = room ?: throw missingProperty("room", "room_id", reader),
            sdp = sdp ?: throw missingProperty("sdp", "sdp", reader),
            hasVideo = hasVideo ?: throw missingProperty("hasVideo", "has_video", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IncomingCall?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the order of the options list, and fromJson reads back whatever this
        // writes.
        writer.beginObject()
        writer.name("user_id")
        uUIDAdapter.toJson(writer, value.user)
        writer.name("room_id")
        uUIDAdapter.toJson(writer, value.room)
        writer.name("sdp")
        stringAdapter.toJson(writer, value.sdp)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.hasVideo)
        writer.endObject()
    }
}
