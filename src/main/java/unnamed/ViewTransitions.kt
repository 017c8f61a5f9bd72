package unnamed

import android.view.View
import kotlinx.coroutines.launch
import kotlin.Unit

object ViewTransitions {
    const val ELEVATION_DP: Float = 40f

    const val NO_FLAGS: Int = 0

    const val DEFAULT_FLAGS: Int = 0

    /**
     * Runs [action] on [receiver] with [cause]; if it throws, [cause] is attached to the new
     * exception as suppressed (unless it is the same one) before rethrowing.
     */
    @JvmStatic
    suspend fun runCatchingSuspend(
        receiver: ThrowingSuspendBlock,
        action: suspend (ThrowingSuspendBlock, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            action(receiver, cause)
        } catch (e: Throwable) {
            // Skipping the same instance avoids addSuppressed on itself, which Throwable rejects
            // with IllegalArgumentException.
            if (cause != null && cause !== e) {
                ThrowableUtils.addSuppressed(e, cause)
            }
            // The new exception, not cause, propagates; cause survives only as a suppressed entry.
            throw e
        }
    }

}
