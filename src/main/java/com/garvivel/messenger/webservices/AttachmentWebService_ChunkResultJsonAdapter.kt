/*
 * Decodes and encodes an attachment chunk upload result through Moshi, mapping "upload_id" to id
 * and reading "expires" through a Timestamp-qualified adapter. fromJson collects values in any
 * order, then builds the object directly when "status" was read, or through a cached reflective
 * synthetic constructor that supplies the status default. toJson writes all four keys in a fixed
 * order.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import qualifiers.Timestamp

class AttachmentWebService_ChunkResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentWebService.ChunkResult>() {
  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upload_id", "offset", "expires",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "offset")

  /**
   * The Timestamp qualifier makes Moshi use the adapter registered for that annotation for
   * expires, separate from the plain long adapter used for offset.
   */
  private val timestampLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      setOf(Timestamp()), "expires")

  @Volatile
  private var constructorRef: Constructor<AttachmentWebService.ChunkResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AttachmentWebService.ChunkResult)"

  override fun fromJson(reader: JsonReader): AttachmentWebService.ChunkResult {
    var id: String? = null
    var offset: Long? = null
    var expires: Long? = null
    var status: String? = null
    // Each set bit marks a property with a default value that was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id, offset and expires clear no mask bit because they have no default; null is refused
        // here and absence after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "upload_id",
            reader)
        1 -> offset = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)

        2 -> expires = timestampLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires",
            "expires", reader)

        3 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only status has a default, at bit 3, and -1 with bit 3 cleared is -9. If "status" never
    // appears, the mask stays -1 and the reflective path runs.
    if (mask0 == -9) {
      // All properties with default values were read.
      return AttachmentWebService.ChunkResult(
          id = id ?: throw Util.missingProperty("id", "upload_id", reader),
          offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
          expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
          status = status as String,
      )
    } else {
      // Let the synthetic constructor fill in the missing defaults.
      val localConstructor: Constructor<AttachmentWebService.ChunkResult> = this.constructorRef
          ?: AttachmentWebService.ChunkResult::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Required values are checked before the reflective call too, so a missing upload_id throws
      // on either path; status may be null here because mask bit 3 tells the constructor to use
      // its default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "upload_id", reader),
          offset ?: throw Util.missingProperty("offset", "offset", reader),
          expires ?: throw Util.missingProperty("expires", "expires", reader),
          status,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AttachmentWebService.ChunkResult?) {
    // A null value is rejected; wrap with nullSafe() to write nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("offset")
    longAdapter.toJson(writer, value.offset)
    writer.name("expires")
    timestampLongAdapter.toJson(writer, value.expires)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
