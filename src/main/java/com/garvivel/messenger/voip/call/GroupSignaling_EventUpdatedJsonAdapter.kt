/*
 * Converts GroupSignaling.EventUpdated to and from JSON, passing the room, description and stream
 * list to adapters taken from the Moshi instance. While reading, a bit mask records which optional
 * keys appeared. When both appear, the plain constructor is called. Otherwise a constructor found
 * by reflection receives the mask, so Kotlin fills in the declared defaults for missing values.
 */
package com.garvivel.messenger.voip.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.voip.call.GroupSignaling.EventUpdated
import com.garvivel.messenger.voip.call.GroupSignaling.SubscribedStream
import java.lang.reflect.Constructor
import java.util.UUID
import org.webrtc.SessionDescription

class GroupSignaling_EventUpdatedJsonAdapter(moshi: Moshi) : JsonAdapter<EventUpdated>() {

    /**
     * The order of these names sets the indexes that selectName returns: 0 for room, 1 for jsep, 2
     * for streams, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("room", "jsep", "streams")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "room")
    private val sdpAdapter = moshi.adapter<SessionDescription>(SessionDescription::class.java, emptySet(), "sdp")
    private val streamsAdapter = moshi.adapter<List<SubscribedStream>>(
        Types.newParameterizedType(List::class.java, SubscribedStream::class.java),
        emptySet(),
        "streams",
    )

    /**
     * The constructor is looked up on first use and reused after that. It is volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<EventUpdated>? = null

    override fun fromJson(reader: JsonReader): EventUpdated {
        var room: UUID? = null
        var sdp: SessionDescription? = null
        var streams: List<SubscribedStream>? = null
        // All bits start set. Reading jsep clears bit 1 and reading streams clears bit 2, so a bit
        // that stays set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    room = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "room", "room", reader
                    )
                }
                1 -> {
                    sdp = sdpAdapter.fromJson(reader)
                    // An explicit JSON null is accepted here because sdp is nullable, and the key
                    // still counts as present.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // streams may be left out, but an explicit null fails because the property is
                    // non-null.
                    streams = streamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streams", "streams", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both keys present, -1 with bits 1 and 2 cleared is 0xfffffff9, so every
        // value is known and streams!! cannot fail. room is checked separately because it has no
        // default.
        if (mask == 0xfffffff9.toInt()) {
            return EventUpdated(
                room = room ?: throw Util.missingProperty("room", "room", reader),
                sdp = sdp,
                streams = streams!!,
            )
        }
        // Example: if only jsep appears, the mask is 0xfffffffd and bit 2 is still set, so this
        // constructor uses emptyList for streams. The Int and marker parameters match Kotlin's
        // default-argument constructor.
        val ctor = constructorRef ?: EventUpdated::class.java.getDeclaredConstructor(
            UUID::class.java,
            SessionDescription::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // room is still required on this path. The marker argument is passed as null.
        val result = ctor.newInstance(
            room ?: throw Util.missingProperty("room", "room", reader),
            sdp,
            streams,
            mask,
            null,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: EventUpdated?) {
        // A null value is rejected, so nullable values must go through the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room")
        uuidAdapter.toJson(writer, value.room)
        // It is written under jsep, the same key fromJson reads, so the object round-trips.
        writer.name("jsep")
        sdpAdapter.toJson(writer, value.sdp)
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupSignaling.EventUpdated)"
    }
}
