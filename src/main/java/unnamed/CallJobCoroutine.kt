/*
 * Runs two suspend jobs over shared owner state. runCallJob drives a draggable-state mutation,
 * keeping the animation and launch flags and the batch queue in step with its outcome. runSyncJob
 * starts a fetch on the scope, then reports any pending audio route as one of two wrappers.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CallJobCoroutine {
    suspend fun runCallJob(
        owner: SwipeAnchorState,
        request: CallRequest2,
        anchorModel: CallId,
        spec: Long,
        scope: CoroutineScope
    ) {
        val batchQueue = owner.animationQueue
        // The current job is taken before dispatch and handed to the continuation.
        val parentJob = scope.coroutineContext.getCurrentJob()

        // Only a cancellation is handed on to the queue; any other failure cancels it with null
        var cancellation: CancellationException? = null
        try {
            owner.animationRunning = true
            owner.draggableState.dispatchSuspend(MutationPriority.Default, HttpBodyContinuation(request, owner, anchorModel, spec, parentJob, null))

            // The queue is flushed only when the mutation returns normally; otherwise the finally
            // block cancels it.
            batchQueue.flushAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            // These resets sit in finally, so the flags clear after success, failure and
            // cancellation alike.
            owner.animationRunning = false
            batchQueue.cancelAll(cancellation)
            owner.launchPending = false
        }
    }

    suspend fun runSyncJob(
        peer: RequestSource,
        requester: CallHolder,
        requestParams: Long,
        jsonAdapter: ChannelHolder,
        scope: CoroutineScope
    ) {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            CacheFetchContinuation(6, requestParams, null, requester, jsonAdapter),
            3
        )

        // launch does not wait for the fetch, so the permission check can run while the fetch is
        // still in progress.
        val satisfied = peer.isAllowed()
        requester.audioRoute?.let {
            if (satisfied) ResultHolder(it) else ResponseWrapper(it)
        }?.let { jsonAdapter.send(it) }
        // The route is cleared even when it was null, so each route is sent at most once.
        requester.audioRoute = null
    }
}
