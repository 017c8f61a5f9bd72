package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** Reading the error a web-service call answered with. */
object ApiErrors {
    /**
     * The error of an error answer: the "message" (or "detail") of its JSON body and the body's
     * "code", the HTTP status when the body has none; a body that is not such JSON gives the
     * generic error text with the status line. The body text is kept with it.
     */
    @JvmStatic
    suspend fun readError(response: HttpResponse, context: Context): ApiError2 {
        val text = response.bodyAsText()
        val json = try {
            Json.parseToJsonElement(text) as? JsonObject
        } catch (e: Exception) {
            null
        }
        val message = (json?.get("message") as? JsonPrimitive)?.contentOrNull
            ?: (json?.get("detail") as? JsonPrimitive)?.contentOrNull
            ?: context.getString(R.string.wserror_generic, response.status.toString())
        val code = (json?.get("code") as? JsonPrimitive)?.intOrNull ?: response.status.value
        return ApiError2(code, message, text)
    }

    /**
     * Whether a 403 answer to a request that carried an X-Device-Token is worth sending again:
     * only when this install now holds a device identifier (stored in the onboarding settings at
     * sign-in) and it is not the token the refused request carried, so the retry goes out with it.
     */
    @JvmStatic
    suspend fun checkDeviceToken(response: HttpResponse, context: Context): Boolean {
        val sent = response.call.request.headers["X-Device-Token"]
        val current = context.settingsStore.read().prefs[SettingsKeys.deviceId]
        return !current.isNullOrEmpty() && current != sent
    }
}
