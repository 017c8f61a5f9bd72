package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The flows a list entry's holder follows while it shows an item, by name: each is collected
 * while the owner (the screen's view) is at least started; asking again under a name replaces the
 * earlier collection, and clearAll stops them all when the holder is recycled. A task scheduled
 * under a name (the player's time label) runs in the owner's scope the same way.
 */
class HolderSubscriptions(private val owner: LifecycleOwner) {
    private val jobs = HashMap<String, Job>()

    fun request(name: String, flow: Flow<Any?>, collector: FlowCollector<Any?>) {
        jobs.remove(name)?.cancel()
        jobs[name] = owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(collector)
            }
        }
    }

    fun schedule(name: String, task: suspend CoroutineScope.() -> kotlin.Unit) {
        jobs.remove(name)?.cancel()
        jobs[name] = owner.lifecycleScope.launch(block = task)
    }

    fun clearAll() {
        for (job in jobs.values) job.cancel()
        jobs.clear()
    }
}
