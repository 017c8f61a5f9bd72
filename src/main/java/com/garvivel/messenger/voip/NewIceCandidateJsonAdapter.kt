package com.garvivel.messenger.voip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * A skeleton JSONAdapter. This object translates JSON objects strictly into NewIceCandidate instances and back.
 */
class NewIceCandidateJsonAdapter(moshi: Moshi) : JsonAdapter<NewIceCandidate>() {

    /** The names of all desired JSON fields */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "room_id",
        "ice_candidate"
    )

    /** A Moshi adapter for the user_id value as a UUID object */
    private val userAdapter: JsonAdapter<UUID> = moshi.adapter(
        UUID::class.java, emptySet(), "user"
    )

    /** A Moshi adapter for the room_id value as a String object */
    private val roomAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "room"
    )

    /** A Moshi adapter for the ice_candidate value as a JsonIceCandidate object */
    private val candidateAdapter: JsonAdapter<JsonIceCandidate> = moshi.adapter(
        JsonIceCandidate::class.java, emptySet(), "candidate"
    )

    /**
     * Reads the three required fields of a NewIceCandidate; any that is null or absent throws
     * instead of returning a partial object.
     */
    override fun fromJson(reader: JsonReader): NewIceCandidate {
        // The desired result of this method is an instance of NewIceCandidate
        var userResult: UUID? = null
        var roomResult: String? = null
        var candidateResult: JsonIceCandidate? = null

        reader.beginObject() // Start JSON object
        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) { // Loop independently of the named order of JSON elements in the input stream
            when (reader.selectName(options)) {
                0 -> {
                    // user_id
                    userResult = userAdapter.fromJson(reader)
                    // A JSON null is rejected here, not treated as absent, so an explicit null
                    // fails with a different error than a missing key.
                    if (userResult == null) throw Util.unexpectedNull("user", "user_id", reader)
                }
                1 -> {
                    // room_id
                    roomResult = roomAdapter.fromJson(reader)
                    if (roomResult == null) throw Util.unexpectedNull("room", "room_id", reader)
                }
                2 -> {
                    // ice_candidate
                    candidateResult = candidateAdapter.fromJson(reader)
                    if (candidateResult == null) throw Util.unexpectedNull("candidate", "ice_candidate", reader)
                }
                -1 -> {
                    // Skip any unexpected elements
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra fields sent by
                    // the server do not break parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject() // Finish JSON object

        // Check the different loaded required fields
        val user = userResult ?: throw Util.missingProperty("user", "user_id", reader)
        val room = roomResult ?: throw Util.missingProperty("room", "room_id", reader)
        val candidate = candidateResult ?: throw Util.missingProperty("candidate", "ice_candidate", reader)

        // Return instance of NewIceCandidate object
        return NewIceCandidate(
            user,
            room,
            candidate
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value: NewIceCandidate?
    ) {
        // Null input is refused so callers must opt into nulls explicitly through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field names written here must match the options list so that output can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("user_id")
        userAdapter.toJson(writer, value.user)
        writer.name("room_id")
        roomAdapter.toJson(writer, value.room)
        writer.name("ice_candidate")
        candidateAdapter.toJson(writer, value.candidate)
        writer.endObject()
    }

    /**
     * Shown in Moshi error messages and logs to identify which adapter failed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(NewIceCandidate)"
    }
}
