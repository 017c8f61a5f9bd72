/*
 * Reads and writes Payload.Message as a JSON object with keys "type" and "data", using a String
 * adapter for the type and an adapter for the single type argument for the data. Parsing walks the
 * object's names by index, skips unknown keys, and fails on null or absent fields, so a returned
 * Message always has both values.
 */
package com.garvivel.messenger.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class Payload_MessageJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<Payload.Message<T>>() {
    init {
        // Exactly one type argument is accepted, matching the single variable T;
        // Payload.parseMessage passes one.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val payloadAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "payload")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Payload.Message<T> {
        var type: String? = null
        var payload: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options: 0 for "type", 1 for "data", -1 otherwise; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                1 -> payload = payloadAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("payload", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen stays null and raises missingProperty, naming the JSON key "data" for
        // the payload field.
        return Payload.Message<T>(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            payload = payload ?: throw Util.missingProperty("payload", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Payload.Message<T>?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Payload.Message").append(')')
    }
}
