package unnamed

import android.content.Context
import io.ktor.client.HttpClient

/** The avatar item catalog on the server: FetchCatalogWorker builds the request and runs it here. */
class CatalogWebService(context: Context, client: HttpClient) : WebServiceBase(context, client)
