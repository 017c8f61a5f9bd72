package app.messenger.core.setup.flow

import android.content.Context
import android.util.Base64
import app.core.base.network.RequestParams
import app.messenger.core.model.result.ResultState
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.Parent
import com.garvivel.messenger.setup.PhoneValidationService
import com.garvivel.messenger.model.util.JsonConverters
import com.garvivel.messenger.setup.webservices.Registration
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.threeten.bp.LocalDate
import shared.app.client.setup.steps.SetupPreferences
import unnamed.ApiClient
import unnamed.ApiError
import unnamed.AppSettings
import unnamed.EndpointResult
import unnamed.EndpointSuccess
import unnamed.Gender
import unnamed.jsonBody

/**
 * The setup's calls to the app's server (the onboarding steps' names, OnboardingStep): the
 * sign-up ("signup"), which makes the user and this device and answers as a sign-in does (the
 * user, the device and the auth token, kept as the session), and the parent the user names
 * ("signup/parent").
 */
class SetupRepository(
    private val context: Context,
    private val api: ApiClient,
    private val settings: AppSettings,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val registration = MutableStateFlow<ResultState<Registration.Response>>(ResultState.Idle)

    /** How the last sign-up went: Idle before any, Loading while one runs, then its answer. */
    fun registrationState(): MutableStateFlow<ResultState<Registration.Response>> = registration

    /** The same state, under the name the push step reads it by. */
    fun registrationFlow(): MutableStateFlow<ResultState<Registration.Response>> = registration

    /**
     * Signs the user up (POST signup): the registration's device parameters (Registration.addParams,
     * with the friend link the user came with and, when push is allowed, the push id) and what the
     * user entered. On success the auth token and the account become the session.
     */
    fun register(
        firstName: String,
        birthDate: LocalDate,
        gender: Gender?,
        newsletter: Boolean,
        email: String?,
        isPushAllowed: Boolean,
    ) {
        registration.value = ResultState.Loading
        scope.launch {
            val params = RequestParams()
            val friendLink = context.getSharedPreferences(SetupPreferences.FILE, Context.MODE_PRIVATE)
                .getString("friendLink", null)
            val pushId = if (isPushAllowed) settings.pushId() else null
            Registration.addParams(params, context, settings.deviceId(), gender, friendLink, null, pushId)
            params.putString("first_name", firstName)
            params.putString("date_birth", birthDate.toString())
            params.putBoolean("newsletter", newsletter)
            if (email != null) params.putString("email", email)
            val request = api.pathRequest("signup", HttpMethod.Post)
            request.jsonBody { params.toJson() }
            registration.value = when (val result = api.execute(request, typeInfo<String>())) {
                is EndpointSuccess -> {
                    val response = JsonConverters.create().adapter(Registration.Response::class.java)
                        .fromJson(result.body as String)
                    if (response == null) {
                        failure(result)
                    } else {
                        settings.update {
                            setToken(response.authToken)
                            setAccount(response.account)
                        }
                        ResultState.Success(response)
                    }
                }
                else -> failure(result)
            }
        }
    }

    /**
     * Names the user's parent (POST signup/parent): the parent's contact as the server reads a
     * parent, with the picture the user made (base64) when there is one.
     */
    suspend fun sendParent(avatar: ByteArray?, parent: Parent): ResultState<Unit> {
        val fields = Json.parseToJsonElement(JsonConverters.create().adapter(Parent::class.java).toJson(parent)).jsonObject
        val body = if (avatar == null) fields
            else JsonObject(fields + ("avatar" to JsonPrimitive(Base64.encodeToString(avatar, Base64.NO_WRAP))))
        val request = api.pathRequest("signup/parent", HttpMethod.Post)
        request.jsonBody { body }
        return when (val result = api.execute(request, typeInfo<kotlin.Unit>())) {
            is ApiError -> failure(result)
            else -> ResultState.Success(kotlin.Unit)
        }
    }

    /** The same call, under the name the COPPA parent form uses. */
    suspend fun registerParent(picture: ByteArray?, parent: Parent): ResultState<Unit> = sendParent(picture, parent)

    /** The xavatar bytes the last phone number went with, for a resend of the code. */
    private var phoneKey: ByteArray? = null

    /**
     * Gives the server the user's phone number (PATCH account, "phone"), with the xavatar the user
     * made in the first setup step ("avatar", base64, as sendParent sends it) when there is one and
     * the app's SMS token when the system gives one, so that the
     * validation SMS comes back to PhoneValidationService. The answer has no body (as the app's
     * other account updates read it): the account is then fetched (GET account) and becomes the
     * app's account.
     */
    suspend fun sendPhoneNumber(key: ByteArray?, phone: String): ResultState<Unit> {
        phoneKey = key
        val smsToken = PhoneValidationService.requestSmsToken(context, phone)
        val request = api.pathRequest("account", HttpMethod.Patch)
        request.jsonBody {
            put("phone", phone)
            if (key != null) put("avatar", Base64.encodeToString(key, Base64.NO_WRAP))
            if (smsToken != null) put("sms_token", smsToken)
        }
        val sent = api.execute(request, typeInfo<kotlin.Unit>())
        if (sent is ApiError) return failure(sent)
        return accountResult(api.execute(api.pathRequest("account", HttpMethod.Get), typeInfo<String>()))
    }

    /** Asks for the validation SMS again: the account's number is sent once more, with the same xavatar. */
    suspend fun resendCode(): ResultState<Unit> {
        val phone = settings.account?.phoneNumber
            ?: return api.emptyResponseError().message.let { ResultState.Error(it.message, it.code) }
        return sendPhoneNumber(phoneKey, phone)
    }

    /**
     * Checks the code of the validation SMS (POST account/validate, {"token": token}); the answer is
     * the validated account, which becomes the app's account.
     */
    suspend fun submitToken(token: String): ResultState<Unit> {
        val request = api.pathRequest("account/validate", HttpMethod.Post)
        request.jsonBody { put("token", token) }
        return accountResult(api.execute(request, typeInfo<String>()))
    }

    /** An answer that carries the account: the account is kept, else the call's failure. */
    private fun accountResult(result: EndpointResult): ResultState<Unit> {
        if (result !is EndpointSuccess) return failure(result)
        val account = JsonConverters.create().adapter(Account::class.java).fromJson(result.body as String)
            ?: return failure(result)
        settings.update { setAccount(account) }
        return ResultState.Success(kotlin.Unit)
    }

    /** A call that did not give what was asked: the server's message, else the empty-answer one. */
    private fun failure(result: EndpointResult): ResultState.Failure =
        if (result is ApiError) ResultState.Error(result.error.message, result.error.code, result.cause)
        else api.emptyResponseError().message.let { ResultState.Error(it.message, it.code) }
}
