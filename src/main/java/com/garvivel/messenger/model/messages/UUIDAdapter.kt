/*
 * Converts UUIDs to and from their standard string form for Moshi through the annotated methods,
 * and to and from 16-byte big-endian arrays, most significant bits first.
 */
package com.garvivel.messenger.model.messages

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.nio.ByteBuffer
import java.util.UUID

open class UUIDAdapter() {

  fun UUID?.toBytes(): ByteArray? {
    if (this == null) return null
    val b = ByteBuffer.wrap(ByteArray(16))
    b.putLong(mostSignificantBits)
    b.putLong(leastSignificantBits)
    return b.array()
  }

  fun fromBytes(data: ByteArray?): UUID? {
    if (data == null) return null
    // Any array that is not exactly 16 bytes throws IllegalStateException; a null array returns
    // null instead.
    check(data.size == 16)
    val bb = ByteBuffer.wrap(data)
    val high = bb.long
    val low = bb.long
    return UUID(high, low)
  }


  @ToJson
  fun toJson(value: UUID): String = value.toString()

  @FromJson
  fun uuidFromJson(value: String): UUID = UUID.fromString(value)

}
