/*
 * Presents a MutableStateFlow as a Flow whose collection wraps the downstream collector before
 * collecting the state flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// Mode 0 (ChatViewModel's loading flag) passes on only true: StateMachineLambda kind 19.
import unnamed.StateMachineLambda as ForwardingCollector

class FlowCollectorAdapter<T>(private val flow: MutableStateFlow<T>,private val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            // Any other mode fails only when collected, not when the adapter is built.
            0 -> flow.collect(ForwardingCollector(collector as FlowCollector<Any?>, 19))
            else -> throw IllegalStateException("FlowCollectorAdapter mode $mode")
        }
    }
}
