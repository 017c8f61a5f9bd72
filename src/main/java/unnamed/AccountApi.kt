package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import app.shared.core.api.ApiNoValue
import app.shared.core.api.ApiResponse
import app.shared.core.api.ApiServerError
import app.shared.core.api.ApiSuccess
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.util.JsonConverters

/**
 * The signed-in account on the server (the "account" resource); an ApiClient of the app's server, so
 * the container's general web service (FactoryClient) is one too.
 */
open class AccountApi(context: Context, client: HttpClient) : ApiClient(context, client) {

    /** GET account: the account as the server holds it, with its status. */
    suspend fun fetchStatus(): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("account")
        builder.method = HttpMethod.Get
        return execute(builder, typeInfo<CallerIdentity>())
    }

    /** PATCH account: changes the fields of the payload; the answer's body is not read. */
    suspend fun update(payload: AccountPayload): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("account")
        builder.method = HttpMethod.Patch
        builder.jsonBody { payload.toJson() }
        return execute(builder, typeInfo<Unit>())
    }

    /**
     * POST account/validate {"token": token}: confirms the phone number with the token of the
     * validation SMS. The answer is the validated account (an answer without one gives ApiNoValue).
     */
    suspend fun validate(token: String): ApiResponse<Account> {
        val request = pathRequest("account/validate", HttpMethod.Post)
        request.jsonBody { put("token", token) }
        return when (val result = execute(request, typeInfo<String>())) {
            is EndpointSuccess -> (result.body as? String)
                ?.let { JsonConverters.create().adapter(Account::class.java).fromJson(it) }
                ?.let { ApiSuccess(it) }
                ?: ApiNoValue
            is ApiError -> ApiServerError(result)
            else -> ApiNoValue
        }
    }
}

