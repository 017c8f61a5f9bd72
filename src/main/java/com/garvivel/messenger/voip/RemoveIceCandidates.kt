/*
 * Carries a user UUID, room string and candidate list, read from and written to snake_case JSON
 * keys.
 */
package com.garvivel.messenger.voip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class RemoveIceCandidates (
    @field:Json(name = "user_id") val user: UUID,
    @field:Json(name = "room_id") val room: String,
    @field:Json(name = "ice_candidates") val candidates: List<JsonIceCandidate>
)
