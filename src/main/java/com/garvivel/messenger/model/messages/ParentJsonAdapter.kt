/*
 * Converts Parent objects to and from a JSON object with the keys email, phone_number,
 * instant_messenging and im_protocol through Moshi. Reading fills four nullable locals and clears
 * one bit of a mask for each key it sees. It then calls Parent's defaults constructor by
 * reflection, so any key that was absent takes its declared default. Writing emits all four keys
 * in a fixed order, handing each property to its delegate adapter.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.core.base.data.messages.IMType
import java.lang.reflect.Constructor

internal class ParentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Parent>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone_number",
      "instant_messenging", "im_protocol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val imTypeAdapter: JsonAdapter<IMType> = moshi.adapter(IMType::class.java, emptySet(),
      "imType")

  /**
   * The constructor is looked up once and cached; volatile lets other threads see the cached
   * value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Parent>? = null

  override fun fromJson(reader: JsonReader): Parent {
    var email: String? = null
    var phoneNumber: String? = null
    var imIdentifier: String? = null
    var imType: IMType? = null
    // Starts with all bits set, and bit i is cleared when key i is read; with only email and
    // im_protocol present, mask ends as 0xfffffff6, so phoneNumber and imIdentifier take defaults.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          imIdentifier = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imType = imTypeAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // The signature is the four properties, then the int mask, then the marker type; the trailing
    // null passed below fills the marker slot.
    val localConstructor: Constructor<Parent> = this.constructorRef ?:
    Parent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, IMType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(email, phoneNumber, imIdentifier, imType, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: Parent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("instant_messenging")
    stringAdapter.toJson(writer, value.imIdentifier)
    writer.name("im_protocol")
    imTypeAdapter.toJson(writer, value.imType)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Parent").append(')') }
}
