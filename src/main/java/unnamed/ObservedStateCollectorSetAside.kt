// ObservedStateCollector's set-aside kind 3. This file stays out of the build.
//
// Kinds 0 and 1 are back in ObservedStateCollector: their creator,
// ViewTransitions.animateViewPair, is the xavatar creator's undo/redo binding (InjectedFragment3 calls
// it); CallbackHolder.controller.model -> AvatarRequest.builder.undoManager (UndoManager),
// firstState/secondState -> canUndo/canRedo, SocketAdapterFactory.create(firstSource/secondSource.observe())
// -> MutableStateFlow(undoStack/redoStack.isNotEmpty()) (ScreenContent's same lazy creation).
// The text below is the earlier note.
//
// Nothing creates kinds 0 and 1: their only creator was ViewTransitions.animateViewPair, which no
// file calls (it is in ViewTransitionsSetAside.kt). ObservedStateCollector is built with kind 2
// (AvatarLoader) and kind 3 (CallManager, the last kind). Both need more than small mends:
// CallbackHolder (controller.model) and LabelBottomSheetModel (firstState, firstSource, secondState,
// secondSource) are missing and nothing shows them. ObservedStateCollector.invoke now throws for
// kinds 0 and 1. The lines below are its branches for these kinds as they stood.
//
// Kind 3 (the last branch, CallConfig) is set aside too: its only creator is
// CallManager.java, which nothing creates (its two field users, chats.ChatListFragment and
// voip/CallFragment.kt, are created by nothing / kept out); Flow2 is missing and nothing shows it.
// ObservedStateCollector.invoke now throws for it.

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ObservedStateCollector.invokeSetAside(kind: Int, collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            else -> {
                // A null config or a null state falls back to SuspendDispatcher.
                val config = value as CallConfig?
                val flow: Flow<Any?> = config?.getState()?.let { Flow2(11, it) }
                    ?: SuspendDispatcher(7, false)
                collector.emitAll(flow)
            }
        }
}
