/*
 * Converts JsonItemArchive to and from a JSON object with the keys "id", "uuid", "date_updated"
 * and "file". Each key has its own adapter. "date_updated" goes through a Long adapter carrying
 * the ISO8061 qualifier, so its JSON form is set by whatever adapter Moshi has registered for that
 * qualifier. Reading needs all four keys non-null and skips any others; writing emits them in the
 * same order as the options list.
 */
package com.garvivel.messenger.model.xavatar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.util.ISO8061
import java.util.UUID

class JsonItemArchiveJsonAdapter(moshi: Moshi) : JsonAdapter<JsonItemArchive>() {
  /**
   * Positions 0 to 3 here are the when branch numbers in fromJson, so inserting a name shifts
   * every later branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "date_updated",
      "file")

  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  // Qualifiers are read reflectively from this field's annotations.
  @field:ISO8061
  private val longAtISO8061Adapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(JsonItemArchiveJsonAdapter::class.java,
      "longAtISO8061Adapter"), "date")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  override fun fromJson(reader: JsonReader): JsonItemArchive {
    reader.beginObject()
    var id: Long? = null
    var dateUpdated: Long? = null
    var uuid: UUID? = null
    var uri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> uuid = uuidAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        // The qualifier is found by looking up the field named by the string
        // "longAtISO8061Adapter", so renaming that field without changing the string breaks the
        // lookup. Errors for this key name the property "date", not dateUpdated.
        2 -> dateUpdated = longAtISO8061Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date_updated", reader)
        3 -> uri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uri", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with id, uuid and file but no date_updated passes the loop and then
    // fails here with missingProperty("date", "date_updated"). A key given twice keeps its later
    // value.
    return JsonItemArchive(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        dateUpdated = dateUpdated ?: throw Util.missingProperty("date", "date_updated",
            reader),
        uri = uri ?: throw Util.missingProperty("uri", "file", reader))
  }

  override fun toJson(writer: JsonWriter, value: JsonItemArchive?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("date_updated")
    // The date is written through the same qualified adapter that reads it, so it goes back out in
    // the same JSON form it came in.
    longAtISO8061Adapter.toJson(writer, value.dateUpdated)
    writer.name("file")
    stringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonItemArchive)"
}
