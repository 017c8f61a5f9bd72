/*
 * Reads and writes PopUp as a JSON object through Moshi. The keys uuid, icon, title and message
 * are required: a JSON null throws as soon as it is read, and a missing key throws once the object
 * ends. The other five keys are optional, and each one clears its own bit in a mask. The cached
 * synthetic constructor uses that mask to give defaults to the optional keys that were absent.
 * Writing emits all nine keys in a fixed order.
 */
package com.garvivel.messenger.model.popup

import java.time.LocalDateTime as f_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

internal class PopUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopUp>() {
  /**
   * The index of each name is its branch number in fromJson, and these indexes line up with the
   * constructor parameter positions used for the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "icon", "title",
      "message", "content", "action", "close", "ab_variant", "expiration")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  private val iconAdapter: JsonAdapter<PopUp.Icon> = moshi.adapter(PopUp.Icon::class.java,
      emptySet(), "icon")

  /**
   * This one String adapter serves both title and message.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val contentAdapter: JsonAdapter<PopUp.Content?> =
      moshi.adapter(PopUp.Content::class.java, emptySet(), "content")

  private val actionAdapter: JsonAdapter<PopUp.Action?> = moshi.adapter(PopUp.Action::class.java,
      emptySet(), "action")

  /**
   * The JSON key close maps to the closeAction property.
   */
  private val closeAdapter: JsonAdapter<PopUp.Close?> = moshi.adapter(PopUp.Close::class.java,
      emptySet(), "closeAction")

  private val abVariantAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "abVariant")

  private val expirationAdapter: JsonAdapter<f_2?> = moshi.adapter(f_2::class.java, emptySet(),
      "expiration")

  @Volatile
  private var constructorRef: Constructor<PopUp>? = null

  override fun fromJson(reader: JsonReader): PopUp {
    var uuid: UUID? = null
    var icon: PopUp.Icon? = null
    var title: String? = null
    var message: String? = null
    var content: PopUp.Content? = null
    var action: PopUp.Action? = null
    var closeAction: PopUp.Close? = null
    // Zero is only a placeholder; if ab_variant is absent, bit 7 stays set and the constructor
    // applies the declared default instead.
    var abVariant = 0
    var expiration: f_2? = null
    // Bits 0 to 3 belong to the required fields and are never cleared; content, action, close,
    // ab_variant and expiration clear bits 4 to 8, so a body with only ab_variant optional gives
    // 0xffffff7f.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required key throws at once, naming both the property and the JSON
          // key.
          uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        1 -> {
          icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        2 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        3 -> {
          message = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        4 -> {
          content = contentAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          action = actionAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          closeAction = closeAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // ab_variant may be left out, but an explicit JSON null is rejected because the property
          // is a primitive Int.
          abVariant = abVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abVariant",
              "ab_variant", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          expiration = expirationAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the nine properties, then the int mask, then the marker type.
    val localConstructor: Constructor<PopUp> = this.constructorRef ?:
    PopUp::class.java.getDeclaredConstructor(UUID::class.java, PopUp.Icon::class.java, String::class.java, String::class.java, PopUp.Content::class.java, PopUp.Action::class.java, PopUp.Close::class.java, Int::class.javaPrimitiveType, f_2::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required values are checked in argument order, so when several are missing only the first
    // one, starting from uuid, is reported.
    return localConstructor.newInstance(uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        icon ?: throw Util.missingProperty("icon", "icon", reader), title ?:
        throw Util.missingProperty("title", "title", reader), message ?:
        throw Util.missingProperty("message", "message", reader), content, action, closeAction,
        abVariant, expiration, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: PopUp?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("icon")
    iconAdapter.toJson(writer, value.icon)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("message")
    titleAdapter.toJson(writer, value.message)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("close")
    closeAdapter.toJson(writer, value.closeAction)
    writer.name("ab_variant")
    abVariantAdapter.toJson(writer, value.abVariant)
    writer.name("expiration")
    expirationAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PopUp").append(')') }
}
