package com.garvivel.messenger.xavatar

import app.client.core.avatar.changeroom.ChangeRoomSnapshot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Emits whether the snapshot has secondary entries, reusing the flow kept on the state.
 */
class FlatMapLatestSecond : suspend (FlowCollector<Boolean>, ChangeRoomSnapshot) -> Unit {
    
    override suspend fun invoke(collector: FlowCollector<Boolean>, snapshot: ChangeRoomSnapshot) {
        val state = snapshot.state
        // The flow is created on first use.
        if (state.hasSecondaryEntries == null) {
            state.hasSecondaryEntries = MutableStateFlow(state.secondaryEntries.isNotEmpty())
        }
        // Collecting a state flow never completes, so this suspends until cancelled.
        state.hasSecondaryEntries!!.collect(collector)
    }
}
