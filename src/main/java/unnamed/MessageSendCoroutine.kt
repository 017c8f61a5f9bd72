package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

/**
 * Runs [flow] with a [MessageSink] built from [sink] and the context of the calling scope.
 */
class MessageSendCoroutine(
    val flow: suspend (MessageSink) -> Any?,
    val sink: MutableFlag,
    val caseIndex: Int,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        // The sink is bound to the caller's coroutine context, so anything the flow emits through
        // it runs under that scope's job and dispatcher.
        flow(MessageSink(sink, scope.coroutineContext))
    }
}
