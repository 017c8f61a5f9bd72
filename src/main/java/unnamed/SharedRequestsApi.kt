package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/** The shared friend requests on the server (friends/sharedrequests). */
class SharedRequestsApi(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** DELETE friends/sharedrequests/<handle>: the server drops the shared request. */
    suspend fun fetch(handle: Long): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("friends/sharedrequests")
        builder.url.appendSegments(handle.toString())
        builder.method = HttpMethod.Delete
        return execute(builder, typeInfo<Unit>())
    }
}
