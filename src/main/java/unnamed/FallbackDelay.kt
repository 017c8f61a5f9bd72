package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The [Delay] that contextDelay falls back to when the context's interceptor does not schedule
 * delays itself: one daemon timer thread that resumes each waiting continuation when its time is
 * up (the continuation is then dispatched by its own dispatcher).
 */
@OptIn(InternalCoroutinesApi::class)
object FallbackDelay {
    @JvmField
    val instance: Delay = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "FallbackDelay").apply { isDaemon = true }
    }.asCoroutineDispatcher() as Delay
}
