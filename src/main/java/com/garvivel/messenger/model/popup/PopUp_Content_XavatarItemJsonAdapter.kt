/*
 * Converts a PopUp.Content.XavatarItem to and from a JSON object whose only key is "items", which
 * holds a list of strings. Reading walks the object's names and reads "items" through a
 * List<String> adapter obtained from Moshi. Any other key is skipped, and reading fails if "items"
 * is missing or null. Writing emits just that one key.
 */
package com.garvivel.messenger.model.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PopUp_Content_XavatarItemJsonAdapter(moshi: Moshi) : JsonAdapter<PopUp.Content.XavatarItem>() {
  /**
   * selectName returns 0 for "items" and -1 for any other name, which sends the when below to the
   * skip branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "items")

  val itemsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): PopUp.Content.XavatarItem {
    reader.beginObject()
    var items : List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "items" appears twice, the later value overwrites the earlier one.
        0 -> items = itemsAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after endObject, so the whole object has been consumed
    // before the error is thrown.
    return PopUp.Content.XavatarItem(
        items = items ?: throw Util.missingProperty("items", "items", reader))
  }

  override fun toJson(writer: JsonWriter, value: PopUp.Content.XavatarItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PopUp.Content.XavatarItem)"
}
