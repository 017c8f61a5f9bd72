@file:JvmName("OnboardingParentCalls")

package data

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.messenger.core.model.result.ResultState
import com.garvivel.messenger.model.messages.Parent
import com.garvivel.messenger.model.util.JsonConverters
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.ApiError
import unnamed.ContainerProvider
import unnamed.jsonBody

/**
 * Names the user's parent by phone number (POST signup/parent, as SetupRepository.sendParent sends
 * it: the parent's fields as the server reads a Parent), with the xavatar the sign-up saved
 * (ContainerProvider.avatarKey, base64) when there is one. Success, or the server's failure.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OnboardingRepository.sendParent(phoneNumber: String): ResultState<Unit> {
    val api = checkNotNull(api) { "OnboardingRepository without a web service" }
    val store = ContainerProvider.createOnboardingStore(context).store as DataStore<Preferences>
    val avatar = store.data.first()[ContainerProvider.avatarKey as Preferences.Key<ByteArray>]
    val parent = Parent(phoneNumber = phoneNumber)
    val fields = Json.parseToJsonElement(JsonConverters.create().adapter(Parent::class.java).toJson(parent)).jsonObject
    val body = if (avatar == null) fields
        else JsonObject(fields + ("avatar" to JsonPrimitive(Base64.encodeToString(avatar, Base64.NO_WRAP))))
    val request = api.pathRequest("signup/parent", HttpMethod.Post)
    request.jsonBody { body }
    return when (val result = api.execute(request, typeInfo<kotlin.Unit>())) {
        is ApiError -> ResultState.Error(result.error.message, result.error.code, result.cause)
        else -> ResultState.Success(kotlin.Unit)
    }
}
