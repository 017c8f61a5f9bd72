package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlin.uuid.Uuid

/** The avatar store's orders of the signed-in account on the server ("account/orders"). */
class AvatarRemoteSource(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** GET account/orders: the account's orders, an ItemList of ApiOrder. */
    suspend fun listAvatarOrders(): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("account/orders")
        builder.method = HttpMethod.Get
        return execute(builder, typeInfo<ItemList<ApiOrder>>())
    }

    /** DELETE account/orders/<id>: drops the order on the server; the answer's body is not read. */
    suspend fun deleteOrder(orderId: Uuid): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("account/orders")
        builder.url.appendSegments(orderId.toString())
        builder.method = HttpMethod.Delete
        return execute(builder, typeInfo<Unit>())
    }
}
