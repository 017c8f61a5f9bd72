/*
 * Converts SuggestionRequest to and from a JSON object with keys to_uuid, suggested_uuid,
 * display_name and message. fromJson stores each known key in a local, skips unknown keys and,
 * after the object ends, calls the constructor, throwing if either UUID was absent or null.
 * display_name and message may be missing or null and then become null. toJson writes the four
 * keys in the same order.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SuggestionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuggestionRequest>() {
    private val options: JsonReader.Options

    private val uuidAdapter: JsonAdapter<UUID>

    private val stringAdapter: JsonAdapter<String>

    init {
        val options = JsonReader.Options.of("to_uuid", "suggested_uuid", "display_name",
            "message")
        this.options = options
        val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "to")
        this.uuidAdapter = uuidAdapter
        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "screenName")
        this.stringAdapter = stringAdapter
    }

    override fun fromJson(reader: JsonReader): SuggestionRequest? {
        var to: UUID? = null
        var suggested: UUID? = null
        var displayName: String? = null
        var message : String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A null UUID fails here with the key's path; an absent one fails only after
                    // the whole object is read.
                    to = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to",
                        "to_uuid", reader)
                }
                1 -> {
                    suggested = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "suggested", "suggested_uuid", reader)
                }
                // No null check, so a JSON null and a missing key both leave displayName null,
                // which screenName accepts.
                2 -> displayName = stringAdapter.fromJson(reader)
                3 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestionRequest(
            to = to ?: throw Util.missingProperty("to", "to_uuid", reader),
            suggested = suggested ?: throw Util.missingProperty("suggested",
                "suggested_uuid", reader),
            screenName = displayName,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: SuggestionRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to_uuid")
        uuidAdapter.toJson(writer, value.to)
        writer.name("suggested_uuid")
        uuidAdapter.toJson(writer, value.suggested)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.screenName)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "SuggestionRequest" and one
     * for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SuggestionRequest").append(')')
    }
}
