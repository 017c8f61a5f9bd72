/*
 * JSON model of a school with three nullable fields, serialized under the short keys a, b and c.
 */
package com.garvivel.android.messenger.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class School(
    @Json(name = "a")
    val id: String?,
    @Json(name = "b")
    val name: String?,
    @Json(name = "c")
    val schoolClass: String?
)
