/*
 * Declares one call taking an invocation target, switch task and coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendFunction32 extends FunctionMarker {
    Object invokeWithContinuation(InvocationTarget target, SwitchTask task, ContinuationImpl continuation);
}
