package unnamed

import android.content.Context
import com.garvivel.messenger.messages.links.LinkDatabase
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * The link preview service of the app's server: given a link (and, when the device could load the
 * page, the start of its HTML), it answers the link's preview, an ApiLinkMetaData. The links
 * worker (LinkMetaRepository.Worker) calls it as its LinkMetaFetcher.
 */
class LinkMetaApi(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /**
     * POST links/meta {"url", "content"}: the preview of url; content is the page's HTML when the
     * device loaded it, null to let the server load the page itself.
     */
    suspend fun fetch(url: String, content: String?): EndpointResult {
        val builder = RequestBuilder()
        builder.url.appendPath("links/meta")
        builder.method = HttpMethod.Post
        builder.jsonBody {
            put("url", url)
            put("content", content)
        }
        return execute(builder, typeInfo<ApiLinkMetaData>())
    }
}

/** The link preview service, as the links worker names it. */
typealias LinkMetaFetcher = LinkMetaApi

/** A row of links.db, as the links worker reads it. */
typealias LinkInfo = LinkMetaDataEntity

/** The row's id, as the links worker passes it to the DAO. */
val LinkMetaDataEntity.timestamp: Long
    get() = id

/** The opener of links.db, as the links worker reads it from the repository. */
val LinkMetaRepository.dbOpener: DbOpener<LinkDatabase>
    get() = databaseHolder

/** The DAO of links.db, as the links worker calls it. */
fun LinkDatabase.linkMetaDataDao(): LinkMetaDataDao = getLinkMetaDataDao()

/** Sets the status of row id, as the links worker names it (LinkMetaDataDao.waitRetry). */
fun LinkMetaDataDao.updateStatus(status: Int, id: Long) = waitRetry(status, id)
