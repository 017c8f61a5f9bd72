/*
 * Reads and writes PopUp.Close with two required keys, text and delete. No field has a default, so
 * there is no mask or reflection; the class is built directly through its constructor.
 */
package com.garvivel.messenger.model.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PopUp_CloseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopUp.Close>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "delete")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Typed with the primitive boolean class, so delete must be a JSON true or false.
   */
  private val deleteAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "delete")

  override fun fromJson(reader: JsonReader): PopUp.Close {
    var text: String? = null
    var delete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          // An explicit null for delete throws at once, even before the object ends.
          delete = deleteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delete", "delete",
              reader)
        }
      }
    }
    reader.endObject()
    // After the object ends, a missing text is reported before a missing delete.
    return PopUp.Close(text ?: throw Util.missingProperty("text", "text", reader), delete
        ?: throw Util.missingProperty("delete", "delete", reader))
  }

  override fun toJson(writer: JsonWriter, value: PopUp.Close?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("delete")
    deleteAdapter.toJson(writer, value.delete)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PopUp.Close").append(')') }
}
