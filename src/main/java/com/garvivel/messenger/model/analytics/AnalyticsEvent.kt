/*
 * Describes one analytics event whose fields map to snake_case JSON keys; the OS, version and
 * device fields default to empty strings and extra to null, so input may omit them.
 */
package com.garvivel.messenger.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsEvent(
    @Transient
    val id: Long = 0,
    val uuid: String,
    @Json(name = "event")
    val event: String,
    @Json(name = "date_event")
    val date: Long ,
    @Json(name = "locale")
    val locale: String,
    @Json(name = "os_family")
    val osFamily: String = "",
    @Json(name = "os_version")
    val osVersion: String = "",
    @Json(name = "app_version")
    val appVersion: String = "",
    @Json(name = "device_name")
    val deviceName: String = "",
    @Json(name = "device_manufacturer")
    val deviceManufacturer: String = "",
    @Json(name="additional")
    val extra: String? = null
)
