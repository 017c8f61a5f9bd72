package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

class ObservedStateCollector(
    private val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The form its creators use (AvatarLoader, CallManager): the suspend lambda's
     * arity (3: collector, value and continuation), the kind, and the completion, which is always null.
     */
    constructor(arity: Int, kind: Int, completion: Continuation<*>?) : this(kind)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // kind selects which flow is forwarded; kind 3 (the CallConfig branch) is set aside
        // (ObservedStateCollectorSetAside.kt). Kinds 0 and 1 (the xavatar creator's undo and redo
        // buttons, ViewTransitions.animateViewPair) forward whether the shown request's editor can
        // undo or redo (its UndoManager's canUndo/canRedo, made on first use as ScreenContent does).
        when (kind) {
            0 -> {
                val b: UndoManager = (value as AvatarRequest).builder.undoManager
                // The adapted flow is created on first use and cached on the model, so later
                // collectors reuse the same flow.
                var state = b.canUndo
                if (state == null) {
                    state = MutableStateFlow(b.undoStack.isNotEmpty())
                    b.canUndo = state
                }
                collector.emitAll(state)
            }
            1 -> {
                val b2: UndoManager = (value as AvatarRequest).builder.undoManager
                var state = b2.canRedo
                if (state == null) {
                    state = MutableStateFlow(b2.redoStack.isNotEmpty())
                    b2.canRedo = state
                }
                collector.emitAll(state)
            }
            2 -> {
                val updates = (value as AvatarRequest).updates
                collector.emitAll(updates)
            }
            else -> throw IllegalStateException("ObservedStateCollector kind $kind")
        }
    }
}
