/*
 * Passes only the call id of each CallState to the wrapped collector, dropping states lacking
 * voipConfig or callId.
 */
package com.garvivel.messenger.voip

import app.shared.base.common.CallState
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class UuidFilterCollector(
    private val collector: FlowCollector<UUID>
) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        val callId = value.voipConfig?.callId ?: return
        collector.emit(callId)
    }
}
