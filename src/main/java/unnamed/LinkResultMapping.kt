package unnamed

import android.net.Uri
// A finished (or pending) link fetch, as createLoadResult reads it: a row of links.db
// (LinkMetaDataEntity), not the image loader's LoadRequest of this package.
import unnamed.LinkMetaDataEntity as LoadRequest
// The link results under the names createLoadResult gives them (LoadResult and ResultFailure are
// other classes' names in this package).
import unnamed.LinkLoadResult as LoadResult
import unnamed.LinkLoadResult.Cached as ResultCached
import unnamed.LinkLoadResult.Empty as ResultEmpty
import unnamed.LinkLoadResult.Failure as ResultFailure
import unnamed.LinkLoadResult.Stream as ResultStream

/** The fetch status of the row: 0 while pending, else the HTTP status of the fetch. */
val LoadRequest.statusCode: Int
    get() = status

/** The fetched preview of the row (null until there is one). */
val LoadRequest.body: Any?
    get() = meta

/** Whether the server filters the link out: its preview is not shown. */
val LoadRequest.fromCache: Boolean
    get() = filtered

/**
 * Maps a finished request to a result; the order of the checks matters. A status of 0 gives an
 * empty result before any HTTP status check, a non-200 status fails even when a body is present,
 * and a cached 200 never exposes its body.
 */
fun createLoadResult(request: LoadRequest, uri: Uri): LoadResult<LoadRequest> {
    val status = request.statusCode
    val body = request.body
    return when {
        status == 0 -> ResultEmpty(request.id)
        status != 200 -> ResultFailure(request.id, status)
        request.fromCache -> ResultCached(request.id)
        // Only a fresh 200 with a non-null body is streamed; a fresh 200 without a body falls
        // through to an empty result.
        body != null -> ResultStream(request.id, body, uri)
        else -> ResultEmpty(request.id)
    }
}
