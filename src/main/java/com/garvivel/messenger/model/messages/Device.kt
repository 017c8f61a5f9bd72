package com.garvivel.messenger.model.messages

import com.squareup.moshi.JsonClass

/**
 * Utility class for json serialization.
 */
@JsonClass(generateAdapter = true)
data class Device(
    @JvmField val uid: String,
    @JvmField val osFamily: String? = "android",
    @JvmField val name: String?,
    @JvmField val manufacturer: String?,
    @JvmField val osVersion: String?,
    @JvmField val appVersion: String?,
    @JvmField val hasSIM: Boolean? = false,
    @JvmField val hasAudio: Boolean = false,
    @JvmField val hasVideo: Boolean = false,
    @JvmField val pushToken: String? = null,
    @JvmField val voIPPushToken : String? = null,
    @JvmField val supported: Boolean = false
) {
}
