/*
 * Fills the parameters of a device registration request and declares the reply it expects: an
 * account, a device and an auth token. addParams writes device identity, OS, locale and hardware
 * capability entries into the caller's RequestParams.
 */
package com.garvivel.messenger.setup.webservices

import android.content.Context
import android.os.Build

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.Device

import app.core.base.data.DatabaseFactory
import unnamed.Gender
import app.core.base.network.RequestParams
import f.k.a.DeviceCapabilities

import java.util.Locale
import java.util.TimeZone

object Registration {

    /**
     * All three reply fields are non-null, so decoding fails if any is absent or null.
     */
    @JsonClass(generateAdapter = true)
    class Response(
        @Json(name = "user") val account: Account,
        @Json(name = "device") val device: Device,
        @Json(name = "auth_token") val authToken: String
    )

    /** Adds the device, locale and optional user parameters of a registration request. */
    fun addParams(
        requestParams: RequestParams,
        context: Context,
        deviceId: String,
        gender: Gender?,
        friendLink: String?,
        collectData: Boolean?,
        pushId: String?,
    ) {
        requestParams.putString("device_id", deviceId)
        requestParams.putString("device_name", Build.MODEL)
        requestParams.putString("os_family", "android")
        /**
         * Optional inputs add their key only when non-null; a null gender, friendLink or
         * collectData leaves the key out instead of sending null.
         */
        if (gender != null) requestParams.putString("gender", DatabaseFactory.toApiValue(gender))
        if (friendLink != null) requestParams.putString("friend_link", friendLink)
        if (collectData != null) requestParams.putBoolean("collect_data", collectData)

        /**
         * The locale uses the language_COUNTRY form such as en_US, and the time zone its ID such
         * as Europe/London.
         */
        requestParams.putString("locale", Locale.getDefault().toString())
        requestParams.putString("timezone", TimeZone.getDefault().id)
        requestParams.putString("manufacturer", Build.MANUFACTURER)
        requestParams.putString("os_version", Build.VERSION.RELEASE)
        requestParams.putString("app_version", "2.0.9")
        if (pushId != null) requestParams.name("push_id").value(pushId)

        /**
         * Capability flags are computed from the context at call time.
         */
        requestParams.putBoolean("has_sim", DeviceCapabilities.hasSim(context))
        requestParams.putBoolean("has_audio", DeviceCapabilities.hasMicrophone(context))
        requestParams.putBoolean("has_video", DeviceCapabilities.hasCamera(context))
    }
}
