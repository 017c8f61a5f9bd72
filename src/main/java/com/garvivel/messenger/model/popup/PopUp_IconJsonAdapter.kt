/*
 * Converts a PopUp.Icon to and from a JSON object with two string keys, "type" and "data". The
 * JSON key "type" maps to the Kotlin property rawType. One shared String adapter reads and writes
 * both values. Reading skips unknown keys and fails when either key is missing or null; writing
 * emits "type" first and then "data".
 */
package com.garvivel.messenger.model.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopUp_IconJsonAdapter(moshi: Moshi) : JsonAdapter<PopUp.Icon>() {
  /**
   * The order in this list sets the when branches below: "type" is 0 and "data" is 1, so
   * reordering it swaps which field each value fills.
   */
  val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rawType")

  override fun fromJson(reader: JsonReader): PopUp.Icon {
    reader.beginObject()
    var rawType: String? = null
    var data: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rawType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rawType", "type", reader)
        1 -> data = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after the object is closed. For example, {"type":"x"} gets through the loop
    // and then fails here with missingProperty for "data".
    return PopUp.Icon(
        rawType = rawType ?: throw Util.missingProperty("rawType", "type", reader),
        data = data ?: throw Util.missingProperty("data", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: PopUp.Icon?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.rawType)
    writer.name("data")
    stringAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PopUp.Icon)"
}
