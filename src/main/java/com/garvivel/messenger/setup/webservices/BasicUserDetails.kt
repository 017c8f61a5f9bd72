/*
 * Describes a user's basic profile as read from or written to JSON; only username is required, and
 * the avatar bytes carry the @ByteString qualifier.
 */
package com.garvivel.messenger.setup.webservices

import com.garvivel.messenger.model.messages.ByteString

import unnamed.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BasicUserDetails(
    @Json(name = "username") val username: String,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "gender") val gender: Gender?,
    @Json(name = "xavatar") @ByteString val xavatar: ByteArray?
)
