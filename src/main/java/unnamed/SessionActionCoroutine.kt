/*
 * Suspend helpers act on a SyncController. The first collects a SessionSource within runAgainst
 * for the marker and forwards each state to onState. The second delegates to observe, and the
 * third dispatches by ActionKind ordinal.
 */
package unnamed

import kotlin.Unit

suspend fun sessionActionFirst(
    controller: SyncController,
    marker: OffsetModifierMarker,
    value: Boolean,
) {
    val source = SessionSource(controller, value)
    runAgainst(marker) {
        source.collect { state -> controller.onState(state) }
    }
}

suspend fun sessionActionSecond(
    controller: SyncController,
    marker: OffsetModifierMarker,
    value: Boolean,
) {
    controller.observe(marker, value)
}

suspend fun sessionActionThird(
    target: StateOwner,
    actionType: ActionKind,
    value: Boolean,
) {
    // The value argument is used only by ordinal 18; any unmatched ordinal does nothing.
    when (actionType.ordinal) {
        17 -> target.controller.mute(false)
        18 -> target.controller.disconnect(value)
        19 -> target.controller.publishCallTopic()
        else -> Unit
    }
}
