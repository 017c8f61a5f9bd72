package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One background loop per instance waits on the host for progress under key s and completes every
 * registered waiter; close() cancels that loop.
 */
class DelayTracker(hn: HostConfig, s : String) : AutoCloseable {

    val scope = Coroutines.createScope(hn.runtime.context + HandlerElement(hn.handler))
    val jobs = CopyOnWriteArrayList<ErrorSink>()
    init {
        Launcher.launch(scope) {
            // wakes every pending waiter whenever the host reports progress
            while (Coroutines.isActive(this)) {
                hn.awaitProgress(s)
                jobs.forEach {
                    it.complete()
                }
            }
        }
    }

    // true when the waiter was completed before the timeout ran out
    suspend fun awaitDelay(millis : Long) : Boolean {
        val job = CallUtils.newErrorSink()
        // Registered before waiting so a progress report arriving during the wait completes this
        // sink.
        jobs.add(job)
        val result = Timeouts.runOrNull(millis) {
            job.await()
        }
        // Removed on both outcomes so timed-out sinks are not completed by later reports.
        jobs.remove(job)
        return result != null
    }

    override fun close() {
        Coroutines.cancel(scope, null)
    }
}
