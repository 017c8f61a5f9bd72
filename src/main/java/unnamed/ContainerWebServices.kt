package unnamed

import android.content.Context
import io.ktor.client.HttpClient

// The web services that ServiceContainer's create* methods build from the application context and
// the shared HTTP client, under the names it gives them; each is an ApiClient of the app's server.

/** The web service that ServiceContainer.createFactory builds (the contacts side). */
class FactoryClient(context: Context, client: HttpClient) : ApiClient(context, client)

/** The web service that ServiceContainer.createAccountRepository builds (friends, reports, phone book). */
class AccountRepository(context: Context, client: HttpClient) : ApiClient(context, client)

/** The web service that ServiceContainer.createLogger builds (the messages side). */
class RemoteLogger(context: Context, client: HttpClient) : ApiClient(context, client)

/** The web service that ServiceContainer.createUploader builds (shared requests). */
class UploadClient(context: Context, client: HttpClient) : ApiClient(context, client)

/** The web service that ServiceContainer.createTaskRunner builds (the wishlist). */
class WishlistApi(context: Context, client: HttpClient) : ApiClient(context, client)
