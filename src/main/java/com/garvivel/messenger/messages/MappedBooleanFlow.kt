/*
 * Adapts a flow of nullable accounts into a boolean flow. Each collect wraps the downstream
 * collector and subscribes to the upstream flow again.
 */
package com.garvivel.messenger.messages

import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBooleanFlow(
    private val upstream: Flow<Account?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedFlowCollector(collector))
    }
}
