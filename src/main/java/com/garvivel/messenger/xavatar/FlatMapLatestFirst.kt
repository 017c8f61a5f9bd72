package com.garvivel.messenger.xavatar

import unnamed.XavatarBuilder as ChangeRoomSnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits whether the builder can undo (its UndoManager has steps to undo), reusing the flow kept on
 * the manager (canUndo).
 */
class FlatMapLatestFirst : suspend (FlowCollector<Boolean>, ChangeRoomSnapshot) -> Unit {
    
    override suspend fun invoke(collector: FlowCollector<Boolean>, snapshot: ChangeRoomSnapshot) {
        val state = snapshot.undoManager
        // The flow is created on first use.
        if (state.canUndo == null) {
            state.canUndo = MutableStateFlow(state.undoStack.isNotEmpty())
        }
        // Collecting a state flow never completes, so this suspends until cancelled.
        state.canUndo!!.collect(collector)
    }
}
