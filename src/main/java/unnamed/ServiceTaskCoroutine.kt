package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Coroutine body that runs one task of a NavigationWorker; the variant picks which.
class ServiceTaskCoroutine(
    private val worker: NavigationWorker,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 runs runDefault; every other value, including negatives, runs runAlternate.
        when (this.variant) {
            0 -> {
                this.worker.runDefault()
            }
            else -> {
                this.worker.runAlternate()
            }
        }
    }
}
