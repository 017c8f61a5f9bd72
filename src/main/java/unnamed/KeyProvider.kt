package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/** The wardrobe of the signed-in account on the server ("account/wardrobe"). */
class KeyProvider(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** GET account/wardrobe: the saved items, an ItemList of ApiWardrobeItem. */
    suspend fun fetch(): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("account/wardrobe")
        builder.method = HttpMethod.Get
        return execute(builder, typeInfo<ItemList<ApiWardrobeItem>>())
    }
}
