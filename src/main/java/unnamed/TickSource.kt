package unnamed

import android.os.SystemClock

/**
 * A call's clock on the monotonic clock (SystemClock.elapsedRealtime): [offset] is when it started
 * (0 while it has not), and once the call ends it is [frozen] at [frozenAt], so the elapsed time
 * stops growing. [elapsed] is in milliseconds, 0 for a clock that never started.
 */
class TickSource {
    @JvmField
    var offset: Long = 0L

    @JvmField
    var frozen: Boolean = false

    @JvmField
    var frozenAt: Long = 0L

    /** Starts the clock once; a later call keeps the first start time. */
    fun start() {
        if (offset == 0L) offset = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long {
        if (offset == 0L) return 0L
        val end = if (frozen) frozenAt else SystemClock.elapsedRealtime()
        return end - offset
    }
}
