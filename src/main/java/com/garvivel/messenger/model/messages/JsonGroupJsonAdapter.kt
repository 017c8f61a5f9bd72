/*
 * Converts between a JSON object and a JsonGroup with Moshi, using one adapter each for the id,
 * the strings, the group type and the member list. fromJson collects keys in any order, then calls
 * the JsonGroup constructor directly with no default mask, so every required key must be present.
 * toJson writes the same four keys that fromJson reads.
 */
package com.garvivel.messenger.model.messages

import app.core.data.model.common.GroupType
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.UUID

class JsonGroupJsonAdapter(moshi: Moshi): JsonAdapter<JsonGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "members")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val typeAdapter: JsonAdapter<GroupType> = moshi.adapter(GroupType::class.java, emptySet(), "type")

    private val membersAdapter: JsonAdapter<List<UUID>> = moshi.adapter(Types.newParameterizedType(List::class.java, UUID::class.java),
            emptySet(), "members")

    /**
     * Reads the object into nullable locals and checks them only after endObject, so a missing key
     * is reported once the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): JsonGroup {
        var id: Long? = null
        var name: String? = null
        var type: GroupType? = null
        var members: List<UUID>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Type is the only value allowed to be null or absent; it reaches Group as
                    // null.
                    type = typeAdapter.fromJson(reader)
                }
                3 -> {
                    members = membersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("members", "members", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, name or members throws missingProperty; an empty members array is accepted
        // and gives an empty list.
        return JsonGroup(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                type,
                members ?: throw Util.missingProperty("members", "members", reader))
    }

    override fun toJson(writer: JsonWriter, value_: JsonGroup?) {
        // Null is refused; wrap the adapter in nullSafe to write a null group.
        val value = value_ ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("members")
        membersAdapter.toJson(writer, value.members)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonGroup)"
}
