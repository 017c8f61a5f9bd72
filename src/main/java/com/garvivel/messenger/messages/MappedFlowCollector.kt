/*
 * Maps each emitted account to a flag and re-emits it downstream. The flag is true only for a
 * non-null account whose isConsentGiven returns true.
 */
package com.garvivel.messenger.messages

import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        val hasAccount =  (value != null && value.isConsentGiven())
        downstream.emit(hasAccount)
    }
}
