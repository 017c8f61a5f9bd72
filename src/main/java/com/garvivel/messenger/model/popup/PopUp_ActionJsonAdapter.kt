/*
 * Reads and writes PopUp.Action, where the JSON key action maps to the property rawType. The keys
 * text and action are required, and data is optional. Only data takes part in the mask, so the
 * reflected defaults constructor supplies its default when the key is absent.
 */
package com.garvivel.messenger.model.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PopUp_ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopUp.Action>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "action", "data")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Kept apart from textAdapter because it is typed as nullable, so data may be a JSON null.
   */
  private val dataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<PopUp.Action>? = null

  override fun fromJson(reader: JsonReader): PopUp.Action {
    var text: String? = null
    var action: String? = null
    var data: String? = null
    var mask = 0xffffffff.toInt()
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
          // Error messages name the property rawType along with the JSON key action.
          action = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawType", "action",
              reader)
        }
        2 -> {
          data = dataAdapter.fromJson(reader)
          // Bit 2 matches the position of data as the third constructor parameter; bits 0 and 1
          // belong to the required fields and stay set.
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<PopUp.Action> = this.constructorRef ?:
    PopUp.Action::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A missing text is reported before a missing action; data and the mask are passed through
    // unchecked.
    return localConstructor.newInstance(text ?: throw Util.missingProperty("text", "text", reader),
        action ?: throw Util.missingProperty("rawType", "action", reader), data, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: PopUp.Action?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("action")
    // rawType is written back under the JSON key action, so reading and writing use the same key.
    textAdapter.toJson(writer, value.rawType)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PopUp.Action").append(')') }
}
