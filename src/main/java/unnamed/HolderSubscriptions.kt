package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The flows a list entry's holder follows while it shows an item, by name: each is collected
 * while the lifecycle (the screen's view lifecycle, as the list adapter has it) is at least
 * started; asking again under a name replaces the earlier collection, and clearAll stops them all
 * when the holder is recycled. A task scheduled under a name (the player's time label) runs in the
 * lifecycle's scope the same way.
 */
class HolderSubscriptions(private val lifecycle: Lifecycle) {
    private val jobs = HashMap<String, Job>()

    fun request(name: String, flow: Flow<Any?>, collector: FlowCollector<Any?>) {
        jobs.remove(name)?.cancel()
        jobs[name] = lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(collector)
            }
        }
    }

    fun schedule(name: String, task: suspend CoroutineScope.() -> kotlin.Unit) {
        jobs.remove(name)?.cancel()
        jobs[name] = lifecycle.coroutineScope.launch(block = task)
    }

    fun clearAll() {
        for (job in jobs.values) job.cancel()
        jobs.clear()
    }
}
