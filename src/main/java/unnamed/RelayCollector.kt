package unnamed

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that a relaying flow (SuspendDispatcher, ForwardingFlow, FlowCollectorAdapter)
 * hands its upstream: it maps each value as [case] says and emits the result to [downstream].
 */
class RelayCollector(private val downstream: FlowCollector<Any?>, private val case: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (case) {
            // The work rows of one id: the first row's work info, or null when the id is unknown.
            9 -> downstream.emit((value as List<*>).firstOrNull()?.let { (it as WorkSpec.WorkInfoPojo).toWorkInfo() })
            // The work rows of a tag or name: every row's work info, in row order.
            10 -> downstream.emit((value as List<*>).map { (it as WorkSpec.WorkInfoPojo).toWorkInfo() })
            else -> throw IllegalStateException("RelayCollector: no transform for case $case")
        }
    }
}
