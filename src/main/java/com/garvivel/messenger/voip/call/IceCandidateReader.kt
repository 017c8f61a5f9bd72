package com.garvivel.messenger.voip.call

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import org.webrtc.IceCandidate

/**
 * Reads one ICE candidate object written by GroupSignaling.Adapter.toJson. The sdp and the line
 * index are required; sdp_mid may be null or left out (the writer drops a null mid), as
 * IceCandidate allows a null mid. Unknown keys are skipped.
 */
object IceCandidateReader {
    fun read(reader: JsonReader, keys: IceCandidateKeys): IceCandidate {
        var sdp: String? = null
        var sdpMid: String? = null
        var sdpMLineIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(keys.options)) {
                0 -> sdp = reader.nextString()
                1 -> sdpMid = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
                2 -> sdpMLineIndex = reader.nextInt()
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IceCandidate(
            sdpMid,
            sdpMLineIndex ?: throw missingProperty("sdpMLineIndex", keys.sdpMLineIndex, reader),
            sdp ?: throw missingProperty("sdp", keys.sdp, reader),
        )
    }
}
