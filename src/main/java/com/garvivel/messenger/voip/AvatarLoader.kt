package com.garvivel.messenger.voip

import app.shared.base.data.model.Avatar
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.UUID

/**
 * Switches to the avatar flow of the given call id.
 */
class AvatarLoader(
    private val fragment: CallFragment
) : suspend (FlowCollector<Avatar>, UUID) -> Unit {
    /**
     * Emits every avatar of that call's flow; it suspends until that flow completes or collection
     * is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<Avatar>, value: UUID) {
        val avatarFlow = fragment.xavatars.avatarFlow(value)
        collector.emitAll(avatarFlow)
    }
}
