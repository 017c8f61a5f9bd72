/*
 * Converts between JSEP-style JSON objects with "type" and "sdp" keys and WebRTC
 * SessionDescription values, and declares the ICE server entry read from JSON. IceAdapter's string
 * mapping for the SDP type is used both on its own and inside the whole-object reader and writer,
 * so both directions share one set of names.
 */
package com.garvivel.messenger.voip.call

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.webrtc.SessionDescription

class IceSignaling {
  object IceAdapter {
    /**
     * Any string outside the four listed names fails decoding instead of yielding a default type.
     */
    @FromJson
    fun sdpType(type: String) =
        when (type) {
          "offer" -> SessionDescription.Type.OFFER
          "pranswer" -> SessionDescription.Type.PRANSWER
          "answer" -> SessionDescription.Type.ANSWER
          "rollback" -> SessionDescription.Type.ROLLBACK
          else -> throw JsonDataException("unsupported jsep type")
        }

    @FromJson
    fun sessionDescription(reader: JsonReader): SessionDescription {
      reader.beginObject()
      var sdpType: SessionDescription.Type? = null
      var sdp: String? = null
      while (reader.hasNext()) {
        when (reader.nextName()) {
          "type" -> sdpType = sdpType(reader.nextString())
          "sdp" -> sdp = reader.nextString()
          else -> reader.skipValue()
        }
      }
      reader.endObject()
      if (sdpType == null || sdp == null) throw JsonDataException("invalid jsep object")
      return SessionDescription(sdpType, sdp)
    }

    @ToJson
    fun toJson(type: SessionDescription.Type) =
        when (type) {
          SessionDescription.Type.OFFER -> "offer"
          SessionDescription.Type.PRANSWER -> "pranswer"
          SessionDescription.Type.ANSWER -> "answer"
          SessionDescription.Type.ROLLBACK -> "rollback"
        }

    @ToJson
    fun toJson(writer: JsonWriter, value: SessionDescription) {
      writer.beginObject()
      writer.name("type").value(toJson(value.type))
      writer.name("sdp").value(value.description)
      writer.endObject()
    }
  }

  @JsonClass(generateAdapter = true)
  data class IceServer(
      val urls: List<String>,
      val username: String? = null,
      val credential: String? = null,
  )
}
