/*
 * Posts this device's details and active profile as JSON to the devices/pong endpoint and maps the
 * reply to a WorkOutcome. The device id and profile come from the settings store. If no device id
 * is stored, the work ends as Failure without any request, and the base class's doWork turns the
 * outcome into WorkManager's Result.
 */
package com.garvivel.messenger.webservices

import android.content.Context
import androidx.work.WorkerParameters
import kotlin.reflect.typeOf
import unnamed.ApiError
import unnamed.ContentTypes
import unnamed.DeviceInfo
import unnamed.DeviceSdkApi
import unnamed.EmptyResult
import unnamed.EndpointSuccess
import unnamed.WorkOutcome.Failure
import unnamed.PongBody
import unnamed.RequestBuilder
import unnamed.RequestMethod
import unnamed.SettingsKeys
import unnamed.WorkOutcome.Success
import unnamed.TypeDescriptor
import unnamed.WorkOutcome
import unnamed.appendPath
import unnamed.contentType
import unnamed.profile
import unnamed.settingsStore

class PongWorker(
  ctx: Context,
  params: WorkerParameters,
  val apiClient: DeviceSdkApi,
) : ApiRequestWorker(ctx, params) {

  override suspend fun request(): WorkOutcome {
    val settings = applicationContext.settingsStore.read()
    // Without a stored device id there is nothing to identify, so the work fails rather than
    // retrying.
    val deviceId = settings.prefs[SettingsKeys.deviceId] ?: return Failure
    val (profileId, profileName) = settings.profile()
    val deviceInfo = DeviceInfo.create(apiClient.context, deviceId, profileId, profileName)
    val builder = RequestBuilder()
    builder.url.appendPath("devices/pong")
    val body = PongBody(deviceInfo)
    builder.contentType(ContentTypes.Json)
    builder.body = body
    // If typeOf throws, the descriptor carries a null type and only the class.
    builder.bodyType = TypeDescriptor(PongBody::class, try { typeOf<PongBody>() } catch (e: Throwable) { null })
    builder.method = RequestMethod.Post
    return when (val result = apiClient.execute(builder, TypeDescriptor(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))) {
      is EmptyResult, is EndpointSuccess -> Success(Unit)
      is ApiError -> handleError(result)
    }
  }
}
