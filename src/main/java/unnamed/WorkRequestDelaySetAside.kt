package unnamed

import android.content.Context
import kotlin.text.Charsets
import unnamed.ApiError as ErrorResult
import unnamed.ApiError2 as ApiError
import unnamed.EndpointSuccess as SuccessResult
import io.ktor.client.statement.HttpResponse as ApiRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.client.call.body

// WorkRequestDelay.fetchWebService, set aside; this file stays out of the build.
// No file calls it (the web services read answers through ApiResponses.toApiResult). It needs
// ApiErrors, whose device-token check reads the onboarding settings through SettingsStore's
// settingsStore and so ContainerProvider, whose closure (MultiActionFunction, TitleFormatter,
// DeferredKt, FlagDelegate, ...) is not in the build. Its imports came with it. The lines are
// WorkRequestDelay's own, unchanged.

suspend fun WorkRequestDelay.fetchWebService(context: Context, response: ApiRequest, bodyType: BodyType): Any? { // was: suspend fun fetchWebService(context: Context, response: ApiRequest, bodyType: BodyType): Any? {
        val status = response.status.value
        val requestTime = response.requestTime.timestamp
        // 204 and 304 carry no body and are reported as empty before any status-range check.
        if (status == 204 || status == 304) {
            return EmptyResult(status, requestTime)
        }
        if (200 > status || status >= 300) {
            if (status >= 500) {
                if (AppLog.isLoggable(6, "webservices")) {
                    AppLog.log(6, "webservices", "API internal server error", null)
                }
                if (BuildInfo.isVerboseLoggingEnabled(context) && AppLog.isLoggable(6, "webservices")) {
                    AppLog.log(6, "webservices", response.bodyAsText(Charsets.UTF_8), null)
                }
                return ErrorResult(
                    ApiError(6, "internal server error: $status", null),
                    false,
                    null, status,
                    requestTime
                )
            }
            val error = ApiErrors.readError(response, context) as ApiError
            if (AppLog.isLoggable(6, "webservices")) {
                AppLog.log(6, "webservices", "API error: $status ($error)", null)
            }
            // A 403 is retryable only if the request sent a device token and the token check
            // passes. A 429 is never retryable, and other client errors always are.
            val retry = if (status == 403) {
                response.call.request.headers.contains("X-Device-Token") &&
                    ApiErrors.checkDeviceToken(response, context)
            } else if (status == 429) {
                false
            } else {
                true
            }
            return ErrorResult(error, retry, null, status, requestTime)
        }
        val body = response.call.body(bodyType)
        if (body == null) {
            return EmptyResult(status, requestTime)
        }
        return SuccessResult(requestTime, body, status)
    }
