/*
 * ICE candidate carried as JSON; its adapter requires all three fields when reading.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonIceCandidate(
    @Json(name = "sdp") val sdp: String,
    @Json(name = "sdp_mid") val sdpMid: String,
    @Json(name = "sdp_m_line_index") val sdpMLineIndex: Int,
)
