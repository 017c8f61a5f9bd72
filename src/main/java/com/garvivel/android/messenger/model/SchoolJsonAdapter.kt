/*
 * Converts School to and from a JSON object keyed a, b and c. Each field is read and written
 * through one shared nullable string adapter. Reading matches names by their index in the options
 * table. Unknown keys are skipped, and a key that is absent leaves its field null.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [School]
 */
@Suppress("unused")
class SchoolJsonAdapter(moshi: Moshi) : JsonAdapter<School>() {

    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "c")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): School {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var schoolClass: String? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 if the name is not listed; for
            // example, key "b" gives 1 and fills name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> schoolClass = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return School(
            id = id,
            name = name,
            schoolClass = schoolClass
        )
    }

    override fun toJson(writer: JsonWriter, value: School?) {
        if (value == null) {
            // Only a non-null School can be written; a null value fails here instead of producing
            // a JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("a")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("b")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("c")
        nullableStringAdapter.toJson(writer, value.schoolClass)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(School)"
    }
}
