package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The web services that ServiceContainer's create* methods build from the application context and
// the shared HTTP client, under the names it gives them; each is an ApiClient of the app's server.

/**
 * The web service that ServiceContainer.createFactory builds: the contacts repository reads friends
 * through it and the account workers (SetInviteHelpShownWorker, UpdateXavatarWorker) update the
 * account with it, so it is the account web service.
 */
class FactoryClient(context: Context, client: HttpClient) : AppRepository(context, client)

/** The account web service under the name the last-name screen's model (ContextStateHolder) holds it by. */
open class AppRepository(context: Context, client: HttpClient) : AccountApi(context, client)

/** The web service that ServiceContainer.createAccountRepository builds (friends, reports, phone book). */
class AccountRepository(context: Context, client: HttpClient) : ApiClient(context, client)

/**
 * The web service that ServiceContainer.createLogger builds: the account service that validates a
 * sign-in token (account/validate) and resends the sign-in mail (account/resend). ComponentFactory2
 * hands it to SignInCoordinator as its settings (the `validator`), which it passes to
 * AccountService.resend.
 */
class RemoteLogger(context: Context, client: HttpClient) : AccountService(context, client)

/** The web service that ServiceContainer.createUploader builds (shared requests). */
class UploadClient(context: Context, client: HttpClient) : ApiClient(context, client)

/** The web service that ServiceContainer.createTaskRunner builds (the wishlist). */
class WishlistApi(context: Context, client: HttpClient) : ApiClient(context, client) {
    /** GET items/wishlist/v2: the user's wishlist, an ItemList of ApiWishlistItem. */
    suspend fun getWishlist(): EndpointResult = get<ItemList<ApiWishlistItem>>("items/wishlist/v2")

    /**
     * PUT items/wishlist/contacts: the contacts the wishlist is shared with (their uuids), the
     * resource that FetchWishlistTargetsWorker reads; no body comes back.
     */
    suspend fun sync(contactIds: Collection<*>): EndpointResult {
        val ids = contactIds.map { id -> JsonPrimitive(id.toString()) }
        val builder = pathRequest("items/wishlist/contacts", HttpMethod.Put)
        builder.jsonBody { JsonObject(mapOf("contact_ids" to JsonArray(ids))) }
        return execute(builder, typeInfo<kotlin.Unit>())
    }
}
