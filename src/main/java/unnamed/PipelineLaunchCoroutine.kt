/*
 * Handles pointer input in two ways: one hands the first Initial-pass down to gesture tracking;
 * the other runs a press cycle, launching start and end tasks together with a reset job, then
 * reports the release position.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.Unit

suspend fun launchPipelineFirst(
    scope: PointerEventScope,
    provided: ProvidedValueFactory,
    dispatch: DispatchFunction4,
    block: Function2<Any?, Any?, Any?>,
    callback: Function0<Any?>,
    bg: GestureTarget
): Unit {
    val down = scope.awaitFirstDown(false, PointerPass.Initial)
    scope.trackPointerGesture(down, provided, dispatch, block, callback, bg)
}

suspend fun launchPipelineSecond(
    pointerScope: PointerEventScope,
    scope: CoroutineScope,
    handler: ActionHandler,
    onResult: Function1<Any?, Any?>,
    source: RequestSource
): Unit {
    // UNDISPATCHED runs the reset task at once, before the first down is awaited.
    val job = CoroutineLauncher.launch(
        scope,
        start = CoroutineStart.UNDISPATCHED,
        block = PressResetTask(source, null, 0)
    )
    val down = pointerScope.awaitFirstDown()
    down.consume()
    if (handler !== EmptyActionHandler) {
        scope.launchAwaitingReset(job, PressStartTask(handler, source, down, null, 0))
    }
    val up = pointerScope.waitForUpOrCancellation(PointerPass.Main)
    // A null up means cancellation: the end task gets 0 and onResult is not called.
    if (up == null) {
        scope.launchAwaitingReset(job, PressEndTask(source, null, 0))
    } else {
        up.consume()
        scope.launchAwaitingReset(job, PressEndTask(source, null, 1))
        onResult.invoke(SelectorOffset(up.position))
    }
}
