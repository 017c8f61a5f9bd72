/*
 * A suspending scope action: mode 0 runs the controller's ramp, and any other mode awaits the
 * ramp's end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SessionActionRunner(
    val runner: ZoomRampController,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) runner.runRamp() else runner.awaitRampEnd()
    }
}
