/*
 * Converts JsonUserXavatarItem to and from a JSON object with seven keys. Values of the same kind
 * share adapters: one Int adapter serves quantity and rarity, and one Boolean adapter serves
 * is_ack and is_premium. date_added uses a Long adapter with the ISO8061 qualifier, while archive
 * uses an unqualified Long adapter. Reading fills nullable locals and skips unknown keys, and
 * builds the object only when all seven are present and non-null.
 */
package com.garvivel.messenger.model.xavatar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.garvivel.messenger.model.util.ISO8061

class JsonUserXavatarItemJsonAdapter(moshi: Moshi) : JsonAdapter<JsonUserXavatarItem>() {
  /**
   * Positions 0 to 6 in this list are the when branch numbers below, so inserting or reordering a
   * name means renumbering every later branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of("slug", "quantity", "is_ack",
      "date_added", "archive", "rarity", "is_premium")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * Also used for "rarity", since both values are Int with no qualifier.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "acknowledged")

  // Qualifiers are read reflectively from this field's annotations.
  @field:ISO8061
  private val longAtISO8061Adapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(JsonUserXavatarItemJsonAdapter::class.java,
      "longAtISO8061Adapter"), "date")

  /**
   * archive has no qualifier, so it is read and written by a different Long adapter than
   * date_added, and the two can take different JSON forms.
   */
  val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "archive")

  override fun fromJson(reader: JsonReader): JsonUserXavatarItem {
    reader.beginObject()
    var slug: String? = null
    var quantity: Int? = null
    var acknowledged: Boolean? = null
    var dateAdded: Long? = null
    var archive: Long? = null
    var rarity: Int? = null
    // This local feeds the constructor parameter premium; error messages call it "isPremium".
    var isPremium: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slug", "slug", reader)
        1 -> quantity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        2 -> acknowledged = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("acknowledged", "is_ack", reader)
        // The qualified adapter is found through the field name string "longAtISO8061Adapter", so
        // that string must match the field. Errors here name the property "date".
        3 -> dateAdded = longAtISO8061Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("date", "date_added", reader)
        4 -> archive = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("archive", "archive", reader)
        5 -> rarity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rarity", "rarity", reader)
        6 -> isPremium = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isPremium", "is_premium", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every check runs after endObject. For example, an object without "rarity" reaches this point
    // with rarity still null and throws missingProperty("rarity", "rarity"). A key given twice
    // keeps its later value.
    return JsonUserXavatarItem(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged", "is_ack",
            reader),
        dateAdded = dateAdded ?: throw Util.missingProperty("date", "date_added", reader),
        archive = archive ?: throw Util.missingProperty("archive", "archive", reader),
        rarity = rarity ?: throw Util.missingProperty("rarity", "rarity", reader),
        premium = isPremium ?: throw Util.missingProperty("isPremium", "is_premium",
            reader))
  }

  override fun toJson(writer: JsonWriter, value: JsonUserXavatarItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, using the same shared adapters, so
    // the output can be read back by fromJson.
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("is_ack")
    booleanAdapter.toJson(writer, value.acknowledged)
    writer.name("date_added")
    longAtISO8061Adapter.toJson(writer, value.dateAdded)
    writer.name("archive")
    longAdapter.toJson(writer, value.archive)
    writer.name("rarity")
    intAdapter.toJson(writer, value.rarity)
    writer.name("is_premium")
    booleanAdapter.toJson(writer, value.premium)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(JsonUserXavatarItem)"
}
