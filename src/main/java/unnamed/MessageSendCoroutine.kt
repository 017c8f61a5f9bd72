package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit
import androidx.compose.runtime.MutableState

/**
 * Runs [flow] with a [MessageSink] built from [sink] and the context of the calling scope.
 */
class MessageSendCoroutine(
    val flow: suspend (MessageSink) -> Any?,
    val sink: MutableState<Any?>,
    val caseIndex: Int,
) : suspend (CoroutineScope2) -> Unit {

    /** The form the Java callers build, with the (unused) completion before the case index. */
    constructor(flow: suspend (MessageSink) -> Any?, sink: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(flow, sink, caseIndex)

    override suspend fun invoke(scope: CoroutineScope2) {
        // The sink is bound to the caller's coroutine context, so anything the flow emits through
        // it runs under that scope's job and dispatcher.
        flow(MessageSink(sink, scope.coroutineContext))
    }
}
