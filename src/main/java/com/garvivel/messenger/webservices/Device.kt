/*
 * Describes a device as a record that Moshi can serialize through a generated adapter. Fields left
 * unset default to android, no SIM, no VoIP or video features, no push tokens and unsupported.
 */
package com.garvivel.messenger.webservices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    val uid: String,
    val osFamily: String? = "android",
    val name: String?,
    val manufacturer: String?,
    val osVersion: String?,
    val appVersion: String?,
    val hasSIM: Boolean? = false,
    val hasVoIPFeature: Boolean = false,
    val hasVideoCallFeature: Boolean = false,
    val pushToken: String? = null,
    val voIPPushToken: String? = null,
    val supported: Boolean = false,
)
