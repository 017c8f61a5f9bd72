/*
 * Runs one load of child records as a suspend function over a coroutine scope. It publishes the
 * outcome, tagged with the request id, into a caller-owned state flow, so a collector can tell
 * which request a result belongs to. The two public constructors take the same types and differ
 * only in the order of serial and key.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.Unit
import io.ktor.util.reflect.TypeInfo

// Mode 0 loads through the children service, mode 1 asks the API for the parent.
class ChildrenSyncTask private constructor(
    private val mode: Int,
    private val state: MutableStateFlow<TaggedResult?>,
    private val requestId: Long?,
    private val repository: ChildrenRepository,
    private val serial: Long,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Serial before key selects mode 0.
     */
    constructor(
        state: MutableStateFlow<TaggedResult?>,
        requestId: Long?,
        repository: ChildrenRepository,
        serial: Long,
        key: String
    ) : this(0, state, requestId, repository, serial, key)

    /**
     * Key before serial selects mode 1, so swapping the two arguments at a call site silently
     * changes the path taken.
     */
    constructor(
        state: MutableStateFlow<TaggedResult?>,
        requestId: Long?,
        repository: ChildrenRepository,
        key: String,
        serial: Long
    ) : this(1, state, requestId, repository, serial, key)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // The service result is published as it stands, with no mapping or caching here.
                val result = repository.childrenService.fetch(serial, key)
                state.value = TaggedResult(result, requestId)
            }
            else -> {
                val api = repository.apiClient
                val request = RequestBuilder()
                request.url.appendPath("children/find-parent")
                request.setBody { key }
                request.method = RequestMethod.Post
                // If reflecting the Kotlin type fails, TypeInfo is built from the class alone with
                // a null type.
                val type = try {
                    typeOf<FindParentResponse>()
                } catch (e: Throwable) {
                    null
                }
                // A 404 counts as a success with a null body. Other HTTP errors become failures
                // that carry the body and the response, and network failures are mapped by the
                // client itself.
                val result = when (val response = api.execute(request, TypeInfo(FindParentResponse::class, type))) {
                    is HttpSuccess -> {
                        val body = response.body as FindParentResponse
                        val children = body.children
                        // A non-empty list is cached by child id, overwriting any entry with the
                        // same id. An empty list instead clears the stored children for this
                        // serial and the reported parent's id.
                        if (!children.isEmpty()) {
                            for (child in children.asList()) {
                                val info = child as ChildInfo
                                repository.childrenByKey[info.id] = info
                            }
                        } else {
                            repository.clearChildren(serial, body.parent.id)
                        }
                        ApiSuccess(body)
                    }
                    is HttpError -> if (response.statusCode == 404) ApiSuccess(null) else ApiFailure(response.body, response)
                    is NetworkFailure -> api.networkFailure()
                }
                // Written for every outcome, failures included, so a waiting collector always sees
                // a value for this request.
                state.value = TaggedResult(result, requestId)
            }
        }
    }
}
