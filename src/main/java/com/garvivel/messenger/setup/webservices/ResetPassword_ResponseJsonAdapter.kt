/*
 * Converts ResetPassword.Response to and from a JSON object with keys to and channel. Values are
 * decoded through adapters Moshi supplies for SentTo and MessageChannel, collected while scanning,
 * and combined after the object ends.
 */
package com.garvivel.messenger.setup.webservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import messaging.MessageChannel
import messaging.SentTo

/**
 * JSON adapter for [ResetPassword.Response].
 */
class ResetPassword_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPassword.Response>() {
  private val options: Options = Options.of("to", "channel")

  /**
   * If SetupAdapter is registered with this Moshi, these two lookups resolve to its string
   * conversions, so to and channel appear as JSON strings.
   */
  private val toAdapter: JsonAdapter<SentTo> = moshi.adapter(SentTo::class.java, emptySet(), "to")

  private val channelAdapter: JsonAdapter<MessageChannel> =
      moshi.adapter(MessageChannel::class.java, emptySet(), "channel")

  override fun fromJson(reader: JsonReader): ResetPassword.Response {
    var to: SentTo? = null
    var channel: MessageChannel? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Null values fail here; unknown keys are skipped below.
        0 -> to = toAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
        1 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // A missing key fails only after the full object is read, e.g. {"to":"user"} reports channel
    // as missing.
    return ResetPassword.Response(
      to ?: throw Util.missingProperty("to", "to", reader),
      channel ?: throw Util.missingProperty("channel", "channel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ResetPassword.Response?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to")
    toAdapter.toJson(writer, value.to)
    writer.name("channel")
    channelAdapter.toJson(writer, value.channel)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(ResetPassword.Response)"
}
