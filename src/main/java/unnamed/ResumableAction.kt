/*
 * Hands a value to a ConnectionListener: runSingle passes it to the handler, while runFlow
 * collects the listener's flow through an adapter built from the wrapped result, scope, listener
 * and collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun runSingle(owner: ConnectionListener, source: FlowCollector<Any?>, value: Any?) {
    owner.handler.invoke(source, value)
}

suspend fun runFlow(
    owner: ConnectionListener,
    scope: CoroutineScope,
    result: Any?,
    source: FlowCollector<Any?>
) {
    owner.flow.collect(
        FlowCollectorAdapter(
            ReflectionUtils.wrapResult(result),
            scope,
            owner,
            source,
        )
    )
}
