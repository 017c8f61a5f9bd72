package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig as PagingOptions
import androidx.paging.cachedIn

/**
 * Builds the pager for this chat and emits its shared page flow into the collector.
 */
@OptIn(ExperimentalPagingApi::class)
internal suspend fun ChatViewModel.contextualLaunchLambda(startId: Int, x: Boolean, flow: FlowCollector<Any?>) {
    // The repository's collaborators are read once here, so the mediator and source factory share
    // one snapshot.
    val boundRepository = repository
    val boundChatId = chatId

    val config = PagingOptions(22)
    val remoteMediator = NetworkRemoteMediator(
        boundRepository.context as Context,
        boundChatId,
        boundRepository.dbOpener as DatabaseHolder,
        boundRepository.client as NetworkClient,
    )
    val sourceFactory = MessageSourceFactory(boundRepository, boundChatId, x)
    val pager = Pager(config, startId, remoteMediator, sourceFactory)
    val scope = ViewModelScopes.get(this)
    val pages = pager.flow
    // Wrapping with the view-model scope ties collection to that scope, so the pager stops when
    // the scope is cancelled.
    // Sharing lets several collectors reuse one upstream pager.
    val shared = pages.cachedIn(scope)
    flow.emitAll(shared)
}

/**
 * The message paging step of MessagePagingCollector: for each Boolean its chat flow gives (the
 * message source factory's flag) it emits the pages of [contextualLaunchLambda], started at
 * [startId]. It is the transform MessagePagingCollector hands to transformLatest, called as
 * (collector, value, continuation), as the suspend lambdas of the Java callers are; built as
 * (startId, model, completion), the completion being the null of a block that has not started yet.
 */
class ContextualLaunchLambda(
    private val startId: Int,
    private val model: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val body: suspend () -> kotlin.Unit = {
            model.contextualLaunchLambda(startId, value as Boolean, collector as FlowCollector<Any?>)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}
