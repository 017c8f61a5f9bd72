/*
 * Runs as a coroutine block that passes target and the position of timing, wrapped in a
 * SelectorOffset, to the stored scheduler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/** Calls [scheduler] with [target] and the position of [timing]. */
class DelayedCallLambda(
    @JvmField val scheduler: suspend (RequestSource, SelectorOffset) -> Unit,
    @JvmField val target: RequestSource,
    @JvmField val timing: CallItem,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The position is read when the block runs, not when it is built.
        val family = timing.position
        scheduler(target, SelectorOffset(family))
    }
}
