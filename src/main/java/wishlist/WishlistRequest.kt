package wishlist

import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.RequestBuilder
import unnamed.TimeConverter
import unnamed.WebRequest
import unnamed.WishlistRow
import unnamed.appendPath
import unnamed.jsonBody

/**
 * A request of the wishlist web service, by kind. Kind 1 (SaveWishlistWorker) saves the user's
 * wishlist: PUT items/wishlist/v2 with rows, in wishlist order, as the list of {slug, date_added}
 * that GET items/wishlist/v2 answers (ApiWishlistItem); no body comes back.
 */
class WishlistRequest(val kind: Int, val rows: List<WishlistRow>) : WebRequest {

    override fun toRequest(): RequestBuilder = when (kind) {
        1 -> {
            val builder = RequestBuilder()
            builder.url.appendPath("items/wishlist/v2")
            builder.method = HttpMethod.Put
            // date_added is written as ApiWishlistItem's serializer writes it (an ISO instant).
            val items = rows.sortedBy { it.position }.map { row ->
                JsonObject(
                    mapOf(
                        "slug" to JsonPrimitive(row.slug),
                        "date_added" to JsonPrimitive(TimeConverter.formatIsoInstant(row.date)),
                    )
                )
            }
            builder.jsonBody { JsonArray(items) }
            builder
        }
        else -> throw IllegalStateException("WishlistRequest kind $kind")
    }

    override val responseType = typeInfo<kotlin.Unit>()
}
