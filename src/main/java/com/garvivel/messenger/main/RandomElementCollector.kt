/*
 * Forwards each list it receives to the wrapped collector as one randomly chosen element, or null
 * for an empty list.
 */
package com.garvivel.messenger.main

import unnamed.MessageRecord
import kotlinx.coroutines.flow.FlowCollector

class RandomElementCollector(private val collector: FlowCollector<MessageRecord?>) :
    FlowCollector<List<MessageRecord>> {
    override suspend fun emit(value: List<MessageRecord>) {
        val randomElement = value.randomOrNull()
        collector.emit(randomElement)
    }
}
