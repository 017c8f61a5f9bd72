package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The scope of work that belongs to the application rather than to a screen: it lives as long as
 * the process, and a supervisor job keeps one failing child from cancelling the others. Java reads
 * it as ApplicationScope.INSTANCE.
 */
object ApplicationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
