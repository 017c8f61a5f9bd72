package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Set aside from FlowCollectorAdapter; stays out of the build (not in build/sources.txt).
// The branches of modes 1 and the else (any mode but 0 and 1) of FlowCollectorAdapter.collect,
// moved here unchanged. The only file that creates a FlowCollectorAdapter in this form is
// ChatViewModel, with mode 0 (ResumableAction's four-argument FlowCollectorAdapter is another
// class under the same name); nothing creates modes 1 or else. Mode 1 needs BridgeCollector
// (kind 7), whose content nothing shows; the else needs RelayCollector (SuspendCaseRouter) kind 11,
// itself set aside in SuspendCaseRouterSetAside.kt (its Argument/ResponseInfo payload is not shown).
// FlowCollectorAdapter throws IllegalStateException for these modes.
internal suspend fun <T> flowCollectorAdapterSetAside(flow: MutableStateFlow<T>, mode: Int, collector: FlowCollector<T>) {
        when (mode) {
            1 -> flow.collect(BridgeCollector(collector, 7))
            else -> flow.collect(RelayCollector(collector, 11))
        }
}
