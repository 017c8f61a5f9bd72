/*
 * One-method callback taking a PendingCall and a coroutine continuation, returning an untyped
 * result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendAction5 {
    Object invoke(PendingCall pendingCall, ContinuationImpl continuation);
}
