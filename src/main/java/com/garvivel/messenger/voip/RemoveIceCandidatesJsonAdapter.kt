/*
 * Converts RemoveIceCandidates to and from a JSON object with keys user_id, room_id and
 * ice_candidates, passing each value to a Moshi adapter built once in the constructor. Reading
 * takes keys in any order, skips unknown keys and fails if any of the three is null or absent;
 * writing emits all three keys in a fixed order.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.UUID

class RemoveIceCandidatesJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveIceCandidates>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is user_id, 1 room_id, 2
     * ice_candidates.
     */
    private val options = JsonReader.Options.of(
        "user_id",
        "room_id",
        "ice_candidates"
    )

    private val userAdapter = moshi.adapter<UUID>(
        UUID::class.java, emptySet(), "user"
    )

    private val roomAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "room"
    )

    /**
     * Built from a parameterized List type so each element goes through the adapter Moshi resolves
     * for JsonIceCandidate.
     */
    private val candidatesAdapter = moshi.adapter<List<JsonIceCandidate>>(
        Types.newParameterizedType(
            List::class.java, JsonIceCandidate::class.java
        ), emptySet(), "candidates"
    )

    override fun fromJson(
        reader: JsonReader
    ): RemoveIceCandidates {
        var userResult: UUID? = null
        var roomResult: String? = null
        var candidatesResult: List<JsonIceCandidate>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    userResult = userAdapter.fromJson(reader)
                    if (userResult == null)
                        throw Util.unexpectedNull("user", "user_id", reader)
                }
                1 -> {
                    roomResult = roomAdapter.fromJson(reader)
                    if (roomResult == null)
                        throw Util.unexpectedNull("room", "room_id", reader)
                }
                2 -> {
                    candidatesResult = candidatesAdapter.fromJson(reader)
                    if (candidatesResult == null)
                        throw Util.unexpectedNull("candidates", "ice_candidates", reader)
                }
                -1 -> {
                    // The name and its value must both be consumed so the reader stays positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields whose key never appeared are still null here, and missingProperty reports them by
        // property and JSON name.
        var user = userResult ?: throw Util.missingProperty("user", "user_id", reader)
        var room = roomResult ?: throw Util.missingProperty("room", "room_id", reader)
        var candidates = candidatesResult ?: throw Util.missingProperty("candidates", "ice_candidates", reader)
        return RemoveIceCandidates(
            user,
            room,
            candidates
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value: RemoveIceCandidates?
    ) {
        // Rejected here instead of writing JSON null, in line with fromJson, which never returns
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        userAdapter.toJson(
            writer, value.user
        )
        writer.name("room_id")
        roomAdapter.toJson(
            writer, value.room
        )
        writer.name("ice_candidates")
        candidatesAdapter.toJson(
            writer, value.candidates
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoveIceCandidates)"
    }
}
