/*
 * Emits one QueueEvent(1001) when the queue is non-empty and either forceFlush is set or the
 * deadline has passed with the timeout enabled. Because && binds tighter than ||, forceFlush works
 * without the timeout.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class QueueFlushCheck {
    suspend fun invoke(
        collector: FlowCollector<QueueEvent>,
        deadlineMillis: Long,
        queue: List<*>,
        forceFlush: Boolean,
        timeoutEnabled: Boolean,
    ) {
        if (queue.isNotEmpty() &&
            (System.currentTimeMillis() > deadlineMillis && timeoutEnabled || forceFlush)
        ) {
            collector.emit(QueueEvent(1001))
        }
    }
}
