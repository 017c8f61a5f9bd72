/*
 * Scheduling contract for delays: post a Runnable that returns a handle, or resume a continuation
 * after the delay.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public interface DelayedScheduler {
    Action3 postDelayed(long delay, Runnable runnable, CoroutineContext job);

    void scheduleResume(long delay, CancellableContinuation continuation);
}
