/*
 * Combines the latest values of several flows. Each flow is collected in its own launched
 * coroutine that feeds one shared channel, and the loop below stores each value under its source
 * index. After every source has delivered at least once, each drained batch passes the snapshot to
 * collectorFn.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

suspend fun CoroutineScope.parallelFlowMerge(
    collector: FlowCollector<Any?>,
    bufferSource: Function0<Any?>,
    collectorFn: Function3<Any?, Any?, Any?, Any?>,
    flows: Array<Flow<Any?>>
): Unit {
    val sentinel = ThrowableUtils.placeholder
    val size = flows.size
    if (size == 0) return

    val values: Array<Any?> = arrayOfNulls(size)
    // The sentinel marks sources that have not emitted yet, and remaining counts them down.
    ArrayHelpers.fillRange(0, size, sentinel, values)

    val channel = Channel<Any?>(size)
    val pending = AtomicInteger(size)

    for (idx in 0 until size) {
        CoroutineLauncher.launch(this, null, null, { launchFlowCollection(flows, idx, pending, channel) }, 3)
    }

    // Holds each source's last generation, so a second value from the same source ends the current
    // batch.
    val seen = ByteArray(size)
    var remaining = size
    var generation = 1
    var msg = channel.receiveCatching().getOrNull()

    while (msg != null) {
        var batch = msg
        // Drain buffered updates until one source delivers twice in the same generation
        while (true) {
            val index = batch.index
            val previous = values[index]
            values[index] = batch.value
            if (previous === sentinel) remaining--
            if (seen[index] != generation.toByte()) {
                seen[index] = generation.toByte()
            } else {
                break
            }
            // Takes more values only while they are already buffered, so a burst collapses into
            // one emission.
            batch = channel.tryReceive().getOrNull() ?: break
        }
        if (remaining == 0) {
            val buffer = bufferSource.invoke()
            if (buffer == null) {
                collectorFn.invoke(collector, values)
            } else {
                ArrayHelpers.copyObjectsWithDefaults(values, buffer, 0, 0, 0, 14)
                collectorFn.invoke(collector, buffer)
            }
        }
        // Kept in byte range to match seen, so it wraps from 127 to -128.
        generation = (generation + 1).toByte().toInt()
        msg = channel.receiveCatching().getOrNull()
    }
}
