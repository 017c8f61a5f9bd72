package unnamed

import android.util.Log
import kotlin.Unit

class FocusTimeoutCoroutine(
    private val mode: Int,
    private val focusController: ErrorSink
) {

    /**
     * Mode 1 is the timeout branch; every other mode just waits on the focus controller.
     */
    suspend fun run(): Any? {
        return when (mode) {
            0 -> {
                focusController.await()
                Unit
            }
            1 -> {
                // This completes the focus result as unsuccessful, which the log line treats as
                // 5000 ms.
                delayNanos(5000L)
                if (AnalyticsLogger.isLoggable("CXCP")) {
                    Log.d("CXCP", "triggerFocusTimeout: completing with focus result unsuccessful after 5000 ms")
                }
                focusController.complete(FocusResult(false))
                Unit
            }
            else -> focusController.await()
        }
    }
}
