/*
 * Adapts a flow of message lists into a flow that emits, for each list, one random message, or
 * null when the list is empty.
 */
package com.garvivel.messenger.main

import unnamed.MessageRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageListFlow(private val flow: Flow<List<MessageRecord>>) : Flow<MessageRecord?> {
    override suspend fun collect(collector: FlowCollector<MessageRecord?>) {
        val randomElementCollector = RandomElementCollector(collector)
        flow.collect(randomElementCollector)
    }
}
