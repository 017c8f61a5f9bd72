package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector

class DeadlineDelay(val next: FlowCollector<Long>, val deadlineMillis : Long) : FlowCollector<Long> {

    // forwards the time left until the deadline, never below zero, instead of the received value
    override suspend fun emit(millis: Long) {
        // Example: deadline 5000, clock 4200 gives 800; clock 5300 gives -1100, sent as 0.
        val elapsed = deadlineMillis - SystemClock.elapsedRealtime()

        next.emit(if (elapsed < 0L) {
            0L
        } else {
            elapsed
        })
    }
}
