/*
 * Pairs a UUID with an online flag, mapped from the JSON keys uuid and online.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
class FriendStatus(
    @Json(name = "uuid") val uuid: UUID,
    @Json(name = "online") val online: Boolean
)
