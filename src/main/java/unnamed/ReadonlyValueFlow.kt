package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The read-only view of a state flow fed by a sharing coroutine, as kotlinx.coroutines' stateIn()
 * gives (ReadonlyStateFlow, internal there): it reads and collects the wrapped state, offers no way
 * to set it, and keeps the job of the coroutine that fills it (null when nothing was launched).
 * SvgRenderKt names it AccountLookup (an import alias: other files use AccountLookup otherwise).
 */
class ReadonlyValueFlow(private val flow: StateFlow<Any?>, @JvmField val job: Job?) : StateFlow<Any?> by flow
