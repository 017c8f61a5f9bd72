package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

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
}
