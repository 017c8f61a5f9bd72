package unnamed

import android.util.Log
import androidx.camera.core.FocusMeteringResult
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class FocusTimeoutCoroutine(
    private val mode: Int,
    private val focusController: CompletableDeferred<Any?>
) : suspend (Any?) -> Any? {

    // The Java callers build it as a suspend lambda: the deferred, a completion and the mode; the
    // caller starts it with its own continuation, so the completion is not kept.
    constructor(focusController: CompletableDeferred<Any?>, completion: Continuation<*>?, mode: Int) : this(mode, focusController)

    override suspend fun invoke(scope: Any?): Any? = run()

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
                delay(5000L)
                if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "triggerFocusTimeout: completing with focus result unsuccessful after 5000 ms")
                }
                focusController.complete(FocusMeteringResult.create(false))
                Unit
            }
            else -> focusController.await()
        }
    }
}
