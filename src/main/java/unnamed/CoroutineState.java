/*
 * Holds the saved locals of a suspended coroutine that runs through
 * SavedStateUtilsKt.connectWebSocket. invokeSuspend stores the resumed value in result and
 * re-enters connectWebSocket with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public SuspendFunction2 block;
    public ApiRequest flow;
    public ForwardingSession collector;
    public Object value;
    public Throwable lastError;
    public RequestContext scope;
    public Throwable failure;
    public int retries;
    public int pendingIndex;
    public int phase;
    public int attempt;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        // Setting the sign bit of flags marks the call as a resume, as in the usual Kotlin
        // continuation state machine.
        flags |= Integer.MIN_VALUE;
        Object unused = SavedStateUtilsKt.connectWebSocket(null, null, null, this);
        return unused;
    }

    public CoroutineState(Continuation completion) {
        super(completion);
    }
}
