package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A block run in a coroutine scope, by kind. Kind 8 (WorkRequestDelay.forEachAsync) starts every
 * item of [items], each a suspending block, in its own coroutine of the scope and adds the jobs to
 * [jobs] in list order, so the caller can join them all. Kind 24 (DeferredTask's pack purchase,
 * built with the purchase state, the product names, the view model and the owned ids) is not
 * written yet: its constructor waits on that view model.
 */
class LaunchTask(
    val items: List<*>,
    val jobs: MutableList<Job>,
    val completion: Continuation<kotlin.Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in items) {
            val block = item as suspend () -> Any?
            jobs.add(scope.launch { block() })
        }
    }
}
