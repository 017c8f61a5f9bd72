/*
 * Passes paging, search, disconnect and refresh calls straight on to callStore, and exposes three
 * state flows, each built by ColorPalettes.stateOf from one of the context's endpoints. Only
 * disconnect does extra work: after callStore returns, sessionTracker gets a report with Unit.
 */
package unnamed

import android.telecom.DisconnectCause
import kotlin.Unit

class ConnectionStateRepository(
    private val callStore: CallController,
    context: ContextHolder,
    private val sessionTracker: ErrorSink,
    dispatcherProvider: CoroutineJob
) : EndpointChannels {

    override val dispatcher: CoroutineJob =
        dispatcherProvider

    override val endpointState: Flow2 =
        ColorPalettes.stateOf(context.endpoint1)

    override val messageState: Flow2 = ColorPalettes.stateOf(context.endpoint2)

    override val tableState: Flow2 =
        ColorPalettes.stateOf(context.endpoint3)

    override fun fetchPage(
        pageSize: Int,
        pageIndex: PageToken
    ): Any? = callStore.fetchPage(pageSize, pageIndex)

    override fun searchItems(
        endpoint: Endpoint,
        query: SearchRequest
    ): Any? = callStore.searchItems(endpoint, query)

    override suspend fun disconnect(
        cause: DisconnectCause
    ): DisconnectResult {
        val result = callStore.disconnect(cause) as DisconnectResult
        // A throwing disconnect skips this report.
        sessionTracker.report(Unit)
        return result
    }

    override suspend fun refreshAll(): Any? = callStore.refreshAll()
}
