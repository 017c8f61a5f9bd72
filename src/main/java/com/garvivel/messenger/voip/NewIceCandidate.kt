/*
 * Candidate message naming user and room and wrapping a JsonIceCandidate; room is a plain string.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class NewIceCandidate(
    @Json(name = "user_id") val user: UUID,
    @Json(name = "room_id") val room: String,
    @Json(name = "ice_candidate") val candidate: JsonIceCandidate
)
