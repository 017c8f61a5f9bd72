/*
 * Holds one ICE server entry: required URLs carrying the StringOrList qualifier, plus an optional
 * username and credential.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceServer(
    @Json(name = "urls") @StringOrList val urls: List<String>,
    @Json(name = "username") val username: String? = null,
    @Json(name = "credential") val credential: String? = null
)
