/*
 * Builds coroutine bodies that call sync or reset on a SyncController with a marker, or launch a
 * worker on the marker. Nothing runs until a coroutine executes the returned body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Coroutine bodies that run a SyncController against an OffsetModifierMarker.

internal fun syncBlock(
    controller: SyncController,
    marker: OffsetModifierMarker
): suspend CoroutineScope.() -> Unit = {
    controller.sync(marker)
}

internal fun resetBlock(
    controller: SyncController,
    marker: OffsetModifierMarker
): suspend CoroutineScope.() -> Unit = {
    controller.reset(marker)
}

/**
 * Each event the launched worker reports is passed on to the captured controller's onEvent.
 */
internal fun FriendSyncLambda(
    scope: OffsetModifierMarker,
    worker: SyncController
): suspend CoroutineScope.() -> Unit = {
    scope.launchWorker(onEvent = { worker.onEvent() })
}
