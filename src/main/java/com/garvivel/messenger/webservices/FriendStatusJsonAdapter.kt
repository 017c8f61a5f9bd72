/*
 * Converts FriendStatus values to and from JSON objects keyed "uuid" and "online", giving each
 * field to an adapter taken from the Moshi instance at construction. Reading walks the object's
 * names, keeps each matched value, skips unknown keys and fails if either field is absent or null.
 * Writing always emits both keys, uuid first.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * ```
 * data class FriendStatus(
 *   val uuid: java.util.UUID,
 *   val online: Boolean
 * )
 * ```
 */
public class FriendStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendStatus>() {
  /**
   * Index order matches the branches in fromJson: 0 is uuid, 1 is online, and -1 is any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "online")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "uuid")

  private val onlineAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "online")

  public override fun fromJson(reader: JsonReader): FriendStatus {
    var uuid: UUID? = null
    var online: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws rather
        // than leaving the field unset.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> online = onlineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("online", "online",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is consumed, so an object holding just a uuid
    // fails here on online.
    return FriendStatus(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        online = online ?: throw Util.missingProperty("online", "online", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FriendStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("online")
    onlineAdapter.toJson(writer, value.online)
    writer.endObject()
  }

  /**
   * The capacity 39 is only a sizing hint for the builder and does not limit the text.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FriendStatus").append(')') }
}
