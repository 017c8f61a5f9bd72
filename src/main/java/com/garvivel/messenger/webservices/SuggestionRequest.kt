/*
 * Holds two required UUIDs and two optional strings, mapped to snake_case JSON keys by
 * SuggestionRequestJsonAdapter.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class SuggestionRequest(
    @field:Json(name = "to_uuid") val to: UUID,
    @field:Json(name = "suggested_uuid") val suggested: UUID,
    @field:Json(name = "display_name") val screenName: String?,
    @field:Json(name = "message") val message : String?
)
