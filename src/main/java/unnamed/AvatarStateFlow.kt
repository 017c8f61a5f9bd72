package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * The read-only view of a shared flow fed by a sharing coroutine, as kotlinx.coroutines' shareIn() gives
 * (kotlinx.coroutines.flow.ReadonlySharedFlow, internal there): it replays and collects the wrapped flow,
 * offers no way to emit into it, and keeps the job of the coroutine that fills it (null when nothing
 * was launched for it).
 */
class AvatarStateFlow(private val flow: SharedFlow<Any?>, @JvmField val job: Job?) : SharedFlow<Any?> by flow {

    /** Waits for the shared state's current value (the replayed one, or the first one emitted). */
    suspend fun awaitSession(): Collection<*> = flow.first() as Collection<*>
}
