package com.garvivel.messenger.xavatar

import unnamed.XavatarBuilder as ChangeRoomSnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits whether the builder can redo (its UndoManager has steps to redo), reusing the flow kept on
 * the manager (canRedo).
 */
class FlatMapLatestSecond : suspend (FlowCollector<Boolean>, ChangeRoomSnapshot) -> Unit {
    
    override suspend fun invoke(collector: FlowCollector<Boolean>, snapshot: ChangeRoomSnapshot) {
        val state = snapshot.undoManager
        // The flow is created on first use.
        if (state.canRedo == null) {
            state.canRedo = MutableStateFlow(state.redoStack.isNotEmpty())
        }
        // Collecting a state flow never completes, so this suspends until cancelled.
        state.canRedo!!.collect(collector)
    }
}
