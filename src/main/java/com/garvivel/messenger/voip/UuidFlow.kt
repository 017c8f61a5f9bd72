/*
 * Turns a CallState flow into call ids, collecting the source anew for each collector through
 * UuidFilterCollector.
 */
package com.garvivel.messenger.voip

import app.shared.base.common.CallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class UuidFlow(private val source: Flow<CallState>) : Flow<UUID> {
    override suspend fun collect(collector: FlowCollector<UUID>) {
        source.collect(UuidFilterCollector(collector))
    }
}
