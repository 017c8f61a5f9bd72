package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits how many whole periods have passed since startTimeMs, then waits for the next period boundary.
fun elapsedTicks(intervalMs: Long, startTimeMs: Long): Flow<Long> = flow {
    val delayMs = intervalMs.normalizedDelay()
    while (true) {
        val ticks = (SystemClock.elapsedRealtime() - startTimeMs) / delayMs
        emit(ticks)
        // Re-reading the clock after emit keeps ticks aligned to period boundaries even when
        // collection is slow, e.g. 250ms elapsed at 100ms period waits 50ms.
        val nextDelay = delayMs - ((SystemClock.elapsedRealtime() - startTimeMs) % delayMs)
        delay(nextDelay)
    }
}

// The period used for the division and the waits: at least one millisecond, so a zero or negative interval can't divide by zero.
private fun Long.normalizedDelay(): Long = coerceAtLeast(1L)
