package com.garvivel.messenger.xavatar

import app.client.core.avatar.changeroom.ChangeRoomSnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits whether the snapshot has primary entries, reusing the flow kept on the state.
 */
class FlatMapLatestFirst : suspend (FlowCollector<Boolean>, ChangeRoomSnapshot) -> Unit {
    
    override suspend fun invoke(collector: FlowCollector<Boolean>, snapshot: ChangeRoomSnapshot) {
        val state = snapshot.state
        // The flow is created on first use.
        if (state.hasPrimaryEntries == null) {
            state.hasPrimaryEntries = MutableStateFlow(state.primaryEntries.isNotEmpty())
        }
        // Collecting a state flow never completes, so this suspends until cancelled.
        state.hasPrimaryEntries!!.collect(collector)
    }
}
