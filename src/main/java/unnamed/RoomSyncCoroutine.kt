/*
 * Sends an API request to the endpoint and hands it on to the session pipeline, unless the
 * optional gate rejects its call. Buffered requests are sent before proceeding; others are split,
 * one part sent in the background.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit

internal class RoomSyncCoroutine(
    private val gate: ((ApiCall) -> Boolean)?,
    private val repository: Repository,
    private val endpoint: suspend (ApiRequest) -> Unit,
) {

    suspend fun execute(session: SyncSession, request: ApiRequest) {
        // A null gate passes every call.
        if (gate != null && gate(request.call) == false) {
            return
        }

        if (SyncUtils.isBuffered(request)) {
            // Only the caller's CallContextElement carries over, if present.
            val scope = coroutineContext[CallContextElement] ?: EmptyCoroutineContext
            withContext(scope) { endpoint(request) }
            session.pipeline.proceedWith(request)
        } else {
            // The split's second part goes down the pipeline and the first part goes to the
            // endpoint.
            val (deleteRequest, updateRequest) = request.content.split(request)
            val deletePayload = { updateRequest }
            val deleteNode = request.call.withContent(deletePayload).response
            val updatePayload = { deleteRequest }
            val updateNode = request.call.withContent(updatePayload).response
            val scope = coroutineContext[CallContextElement] ?: EmptyCoroutineContext
            // Not awaited, so the pipeline proceeds at once.
            repository.client.launch(scope) { endpoint(updateNode) }
            session.pipeline.proceedWith(deleteNode)
        }
    }
}
