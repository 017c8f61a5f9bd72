package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Moves the counter one step forward (mode 0) or backward (any other mode).
 */
class CounterIncrementStep(
    val counter: ParticipantState,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A move rejected with IllegalArgumentException is ignored, so stepping past a limit leaves
     * the counter as it was.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val value = if (mode == 0) counter.position.current() + 1 else counter.position.current() - 1
            counter.moveTo(value)
        } catch (_: IllegalArgumentException) {
        }
    }
}
