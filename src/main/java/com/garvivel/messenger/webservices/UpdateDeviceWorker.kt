/*
 * Sends a PUT to devices/<deviceId> with the device info, including its push token, plus the
 * profile id and name, and maps the reply to a WorkOutcome. The stored device id serves as both
 * the path segment and part of the device info. Without it the work fails and no request is made.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import androidx.work.WorkerParameters
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.DeviceInfo
import unnamed.DeviceSdkApi
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.PushTokens
import unnamed.WorkOutcome.Failure
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.SettingsKeys
import unnamed.WorkOutcome.Success
import unnamed.TypeDescriptor
import unnamed.WorkOutcome
import unnamed.appendPath
import unnamed.appendSegments
import unnamed.jsonBody
import unnamed.profile
import unnamed.pushNotificationManager
import unnamed.settingsStore

/** Update the device on the server, with its push token. */
class UpdateDeviceWorker(
  ctx: Context,
  params: WorkerParameters,
  val apiClient: DeviceSdkApi,
) : ApiRequestWorker(ctx, params) {

  override suspend fun request(): WorkOutcome {
    val settings = applicationContext.settingsStore.read()
    val deviceId = settings.prefs[SettingsKeys.deviceId] ?: return Failure
    val (profileId, profileName) = settings.profile()
    // The profile fields are left empty in the device info; the profile id and name travel
    // separately in DeviceUpdateParams below.
    val deviceInfo = DeviceInfo.create(apiClient.context, deviceId, "", "")
    // The push token the app stored (MessagingService.onNewToken, RefreshMessagingTokenWorker).
    deviceInfo.pushId = PushTokens.getOrNull(applicationContext.pushNotificationManager.token())
    val builder = RequestBuilder()
    val url = builder.url
    url.appendPath("devices")
    url.appendSegments(deviceId)
    builder.jsonBody { DeviceSdkApi.DeviceUpdateParams(deviceInfo, profileId, profileName) }
    builder.method = RequestMethod.Put
    // An empty or successful reply counts as Success. An ApiError goes through handleError, which,
    // with WorkOutcome as its type, yields Failure for api errors and Retry for request errors.
    return when (val result = apiClient.execute(builder, TypeDescriptor(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))) {
      is EmptyResult, is EndpointSuccess -> Success(Unit)
      is ApiError -> handleError(result)
    }
  }
}
