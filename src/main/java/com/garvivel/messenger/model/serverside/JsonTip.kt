package com.garvivel.messenger.model.serverside

import com.squareup.moshi.JsonClass

/**
 * Moshi-generated adapter; url and important are optional in the JSON and fall back to null and
 * false.
 */
@JsonClass(generateAdapter = true)
open class JsonTip(
    val slug: String,
    val url: String? = null,
    val message: String,
    val important: Boolean = false,
)
