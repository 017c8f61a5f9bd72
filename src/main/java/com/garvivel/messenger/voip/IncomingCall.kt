/*
 * Incoming call payload with snake_case JSON keys; its adapter requires all four fields.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class IncomingCall(
    @Json(name = "user_id") val user: UUID,
    @Json(name = "room_id") val room: UUID,
    @Json(name = "sdp") val sdp: String,
    @Json(name = "has_video") val hasVideo : Boolean
)
