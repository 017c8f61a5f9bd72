package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlin.uuid.Uuid

/** The parent side's children on the server ("children" and their shared requests). */
class ChildrenApi(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** GET children: the children of the signed-in parent, an ItemList of ApiChild. */
    suspend fun fetchChildren(): EndpointResult = execute(request("children", HttpMethod.Get), typeInfo<ItemList<ApiChild>>())

    /** GET children/<id>/contacts: the child's contacts and group contacts, an ApiChildContacts. */
    suspend fun fetchContacts(childId: Uuid): EndpointResult =
        execute(request("children/$childId/contacts", HttpMethod.Get), typeInfo<ApiChildContacts>())

    /** GET path, its answer decoded as T. */
    suspend inline fun <reified T> get(path: String): EndpointResult = execute<T>(request(path, HttpMethod.Get))

    /** DELETE path, its answer decoded as T. */
    suspend inline fun <reified T> delete(path: String): EndpointResult = execute<T>(request(path, HttpMethod.Delete))

    /** A request for path with the given method. */
    fun request(path: String, method: HttpMethod): RequestBuilder {
        val builder = RequestBuilder()
        builder.url.appendPath(path)
        builder.method = method
        return builder
    }
}

/** Runs the request on this web service, its answer decoded as T. */
suspend inline fun <reified T> WebServiceBase.execute(builder: RequestBuilder): EndpointResult = execute(builder, typeInfo<T>())
