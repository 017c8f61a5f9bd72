/*
 * Decodes and encodes a group-call SubscribedStream through Moshi, mapping JSON keys such as
 * "feed_mid" and "vp9-profile" to Kotlin properties. fromJson reads keys in any order into locals
 * and records in a bit mask which defaulted properties appeared. It then calls either the primary
 * constructor directly or a reflective synthetic constructor that fills in the absent defaults.
 * toJson writes all seven keys in a fixed order. The cached constructor is the only state kept
 * between calls.
 */
package com.garvivel.messenger.voip.call

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class GroupSignaling_SubscribedStreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupSignaling.SubscribedStream>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "type", "mid", "mindex",
      "feed_mid", "vp9-profile", "h264-profile")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "user")

  /**
   * One String adapter serves type, mid and feed_mid; each branch below rejects a null from it
   * with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "mindex")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "vp9Profile")

  /**
   * Looked up once and then reused; volatile so other threads see the stored reference, and two
   * threads racing on the first call may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GroupSignaling.SubscribedStream>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GroupSignaling.SubscribedStream)"

  override fun fromJson(reader: JsonReader): GroupSignaling.SubscribedStream {
    var user: UUID? = null
    var type: String? = null
    var mid: String? = null
    // mindex starts at 0 rather than null so a primitive can reach the synthetic constructor when
    // the key is absent; the mask bit then tells the constructor to use its default instead.
    var mindex: Int? = 0
    var publisherMid: String? = null
    var vp9Profile: String? = null
    var h264Profile: String? = null
    // Each set bit marks a property with a default value that was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = uUIDAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // type and mid clear no mask bit because they have no default; if they never appear,
        // missingProperty is thrown after the loop.
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> mid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mid", "mid", reader)
        3 -> {
          mindex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mindex", "mindex",
              reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          publisherMid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisherMid",
              "feed_mid", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }

        5 -> {
          vp9Profile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          h264Profile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0, 3, 4, 5 and 6 belong to user, mindex, feed_mid, vp9-profile and h264-profile, and
    // clearing all five from -1 subtracts 1+8+16+32+64 = 121, giving -122. If only feed_mid is
    // missing, bit 4 stays set, the mask is -106, and the reflective path runs.
    if (mask0 == -122) {
      // All properties with default values were read.
      return GroupSignaling.SubscribedStream(
          user = user,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          mid = mid ?: throw Util.missingProperty("mid", "mid", reader),
          mindex = mindex as Int,
          publisherMid = publisherMid as String,
          vp9Profile = vp9Profile,
          h264Profile = h264Profile,
      )
    } else {
      // Let the synthetic constructor fill in the missing defaults.
      val localConstructor: Constructor<GroupSignaling.SubscribedStream> = this.constructorRef
          ?: GroupSignaling.SubscribedStream::class.java.getDeclaredConstructor(UUID::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; each set
      // bit makes the constructor replace the passed value with that property's default.
      return localConstructor.newInstance(
          user,
          type ?: throw Util.missingProperty("type", "type", reader),
          mid ?: throw Util.missingProperty("mid", "mid", reader),
          mindex,
          publisherMid,
          vp9Profile,
          h264Profile,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GroupSignaling.SubscribedStream?) {
    // A null value is rejected here; callers that must write nulls wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    uUIDAdapter.toJson(writer, value.user)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("mid")
    stringAdapter.toJson(writer, value.mid)
    writer.name("mindex")
    intAdapter.toJson(writer, value.mindex)
    writer.name("feed_mid")
    stringAdapter.toJson(writer, value.publisherMid)
    writer.name("vp9-profile")
    // Both profile keys are named even when the value is null; how the writer emits that null is
    // up to its own settings.
    nullableStringAdapter.toJson(writer, value.vp9Profile)
    writer.name("h264-profile")
    nullableStringAdapter.toJson(writer, value.h264Profile)
    writer.endObject()
  }
}
