package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
data class Device(
    val uid: String,
    val osFamily: String? = "android",
    val name: String?,
    val manufacturer: String?,
    val osVersion: String?,
    val appVersion: String?,
    val hasSIM: Boolean? = false,
    val hasAudio: Boolean = false,
    val hasVideo: Boolean = false,
    val pushToken: String? = null,
    val voIPPushToken : String? = null,
    val supported: Boolean = false
) {
}
