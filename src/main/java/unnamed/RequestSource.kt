package unnamed

import androidx.compose.ui.unit.Density as Density2
import kotlinx.coroutines.sync.Mutex as SuspendMutex

class RequestSource(private val delegate: Density2): Density2 by delegate {
    var stopped = false
    var cancelled = false
    private val signal = SuspendMutex()

    // Task control methods
    fun stop() {
        stopped = true
        // Unlocks only when held, so a repeated stop() or cancel() does not unlock twice.
        if (signal.isLocked) signal.unlock()
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) signal.unlock()
    }

    // Waits until stop() or cancel() releases the signal, unless one of them already did.
    suspend fun awaitCancellation(): Boolean {
        if (!cancelled && !stopped) {
            signal.lock()
            signal.unlock()
        }
        return cancelled
    }


    /**
     * Holds the signal locked so a later awaitCancellation() suspends until stop() or cancel();
     * both flags are reset for the next run.
     */
    suspend fun awaitReady() {
        signal.lock()
        cancelled = false
        stopped = false
    }
}
