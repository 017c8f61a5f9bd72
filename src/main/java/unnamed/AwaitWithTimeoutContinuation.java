/*
 * Holds the suspended state of Flows.awaitWithTimeout between resumptions: on resume,
 * invokeSuspend keeps the result in onCancel, sets the sign bit of onSubscribe and calls
 * awaitWithTimeout again with itself as continuation.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitWithTimeoutContinuation extends ContinuationImpl {

    public ByteReadChannel invoke;

    public long onTerminalFailure;

    public long onTerminalSuccess;

    public Object onCancel;

    public int onSubscribe;

    public AwaitWithTimeoutContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.onCancel = result;
        // marks the call as resumed
        this.onSubscribe |= Integer.MIN_VALUE;
        return Flows.awaitWithTimeout(null, 0L, this);
    }
}
