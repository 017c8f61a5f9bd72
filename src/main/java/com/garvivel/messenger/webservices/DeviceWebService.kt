/*
 * Defines the device description sent to the account API and a background worker that sends it.
 * The worker stops early when no auth token is stored. Otherwise it gathers model, manufacturer,
 * OS version, hardware capabilities, push id and app version into an UpdateRequest, submits it
 * with the device id, and maps the outcome to a WorkManager result.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.AppSettings
import com.app.core.api.AccountApi
import com.app.core.api.ApiProvider
import com.app.core.api.ApiServerError
import com.common.util.Utils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface DeviceWebService {

    @JsonClass(generateAdapter = true)
    class UpdateRequest(
        @Json(name = "name") val name: String?,
        @Json(name = "manufacturer") val manufacturer: String?,
        @Json(name = "os_version") val osVersion: String?,
        @Json(name = "has_sim") val hasSim: Boolean?,
        @Json(name = "has_audio") val hasAudio: Boolean?,
        @Json(name = "has_video") val hasVideo: Boolean?,
        @Json(name = "push_id") val pushId: String?,
        @Json(name = "app_version") val appVersion: String?
    )

    /**
     * The constructor takes more than Context and WorkerParameters, so WorkManager's default
     * factory cannot build this worker; some factory must supply the settings and API provider.
     */
    class Worker(appContext: Context,
                 params: WorkerParameters,
                 private val settings: AppSettings,
                 private val accountApi: ApiProvider<AccountApi>) : CoroutineWorker(appContext, params) {

        override suspend fun doWork(): ListenableWorker.Result {
            if (settings.authToken().isNullOrEmpty()) {
                e0.a.a.d.l("Trying to push device update with no auth token -> cancel task")
                // Success ends the work without rescheduling.
                return ListenableWorker.Result.success()
            }
            val context = this.applicationContext
            // osVersion reads like "13 (33)", release then SDK level; a missing push id is sent as
            // an empty string, not null.
            val request = DeviceWebService.UpdateRequest(Build.MODEL, Build.MANUFACTURER,
              "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})",
              hasSim = Utils.hasSim(context),
              hasAudio = Utils.hasAudio(context),
              hasVideo = Utils.hasVideo(context),
              pushId = if (settings.hasPushId()) settings.pushId() else "",
              appVersion = "2.0.9"
            )
            val result = accountApi.withWebService { updateDevice(settings.deviceId(), request) }
            // An ApiServerError flagged as an API error fails the work for good, any other
            // ApiServerError requests a retry, and every other result counts as success.
            return (result as? ApiServerError)?.let { if (it.isApiError) ListenableWorker.Result.failure() else ListenableWorker.Result.retry() } ?: ListenableWorker.Result.success()
        }
    }
}
