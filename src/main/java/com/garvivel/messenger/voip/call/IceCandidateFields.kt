package com.garvivel.messenger.voip.call

import com.squareup.moshi.JsonReader

/**
 * The JSON key names of an ICE candidate in signaling messages, the same wire names as
 * JsonIceCandidate: "sdp", "sdp_mid" and "sdp_m_line_index".
 */
class IceCandidateKeys(
    val sdp: String,
    val sdpMid: String,
    val sdpMLineIndex: String,
) {
    /** Option positions: 0 sdp, 1 sdpMid, 2 sdpMLineIndex. */
    val options: JsonReader.Options = JsonReader.Options.of(sdp, sdpMid, sdpMLineIndex)
}

object IceCandidateFields {
    val keys = IceCandidateKeys(
        sdp = "sdp",
        sdpMid = "sdp_mid",
        sdpMLineIndex = "sdp_m_line_index",
    )
}
