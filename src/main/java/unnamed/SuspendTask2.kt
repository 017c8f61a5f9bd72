package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.Unit

/** Suspend block that refreshes [stateObservers]; both variants do the same work. */
class SuspendTask2(private val stateObservers: ObservedState, private val variant: Int) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (variant) {
            // Every variant ends up in the same refresh call, so variant has no effect on
            // behaviour.
            0 -> stateObservers.refresh()
            else -> stateObservers.refresh()
        }
    }
}
