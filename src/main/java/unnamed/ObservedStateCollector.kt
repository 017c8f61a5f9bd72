package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

class ObservedStateCollector(
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // kind selects which flow is forwarded; every value other than 0, 1 and 2 takes the
        // CallConfig branch.
        when (kind) {
            0 -> {
                val b: LabelBottomSheetModel = (value as CallbackHolder).controller.model
                // The adapted flow is created on first use and cached on the model, so later
                // collectors reuse the same flow.
                var state = b.firstState
                if (state == null) {
                    state = SocketAdapterFactory.create(b.firstSource.observe())
                    b.firstState = state
                }
                collector.emitAll(state)
            }
            1 -> {
                val b2: LabelBottomSheetModel = (value as CallbackHolder).controller.model
                var state = b2.secondState
                if (state == null) {
                    state = SocketAdapterFactory.create(b2.secondSource.observe())
                    b2.secondState = state
                }
                collector.emitAll(state)
            }
            2 -> {
                val updates = (value as CallbackHolder).updates
                collector.emitAll(updates)
            }
            else -> {
                // A null config or a null state falls back to SuspendDispatcher.
                val config = value as CallConfig?
                val flow: Flow<Any?> = config?.getState()?.let { Flow2(11, it) }
                    ?: SuspendDispatcher(7, false)
                collector.emitAll(flow)
            }
        }
    }
}
