// ObservedStateCollector's set-aside kinds 0 and 1. This file stays out of the build.
//
// Nothing creates kinds 0 and 1: their only creator was ViewTransitions.animateViewPair, which no
// file calls (it is in ViewTransitionsSetAside.kt). ObservedStateCollector is built with kind 2
// (AvatarLoader) and kind 3 (CallManager, the last kind). Both need more than small mends:
// CallbackHolder (controller.model) and LabelBottomSheetModel (firstState, firstSource, secondState,
// secondSource) are missing and nothing shows them. ObservedStateCollector.invoke now throws for
// kinds 0 and 1. The lines below are its branches for these kinds as they stood.
//
// Session 13: kind 3 (the last branch, CallConfig) is set aside too: its only creator is
// CallManager.java, which nothing creates (its two field users, chats.ChatListFragment and
// voip/CallFragment.kt, are created by nothing / kept out); Flow2 is missing and nothing shows it.
// ObservedStateCollector.invoke now throws for it.

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ObservedStateCollector.invokeSetAside(kind: Int, collector: FlowCollector<Any?>, value: Any?) {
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
            else -> {
                // A null config or a null state falls back to SuspendDispatcher.
                val config = value as CallConfig?
                val flow: Flow<Any?> = config?.getState()?.let { Flow2(11, it) }
                    ?: SuspendDispatcher(7, false)
                collector.emitAll(flow)
            }
        }
}
