/*
 * Server tip parsed by Moshi's generated adapter; url may be null and important defaults to false.
 */
package com.garvivel.messenger.model.serverside

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class JsonTip(
    @JvmField val slug: String,
    @JvmField val url: String? = null,
    @JvmField val message: String,
    @JvmField val important: Boolean = false,
)
