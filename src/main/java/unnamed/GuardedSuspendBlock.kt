package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] on [input] while holding [registry]'s mutex, after installing a new
 * [ResourceHandle2] for the caller's job as the registry's current holder.
 */
class GuardedSuspendBlock(
    private val scope: Dispatchers3,
    private val registry: ResourceSource,
    private val block: suspend (Any?) -> Any?,
    private val input: Any?
) {
    /**
     * Invokes [block] inside the mutex-protected section and clears the registry's current
     * holder afterwards if it is still the one installed here.
     */
    suspend operator fun invoke(callerScope: CoroutineScope): Any? {
        // Throws if the caller's context carries no Job; the handle must be tied to a parent job.
        val parentJob = callerScope.coroutineContext[Job]!!
        val target = ResourceHandle2(scope, parentJob)
        val source = registry
        // Installed before taking the mutex, so the handle becomes current while another holder
        // may still run.
        source.install(target)
        val mutex = source.mutex
        return mutex.withLock {
            try {
                block(input)
            } finally {
                // Compare-and-set clears only this handle; a later install by another caller is
                // left in place.
                source.current.compareAndSet(target, null)
            }
        }
    }
}
