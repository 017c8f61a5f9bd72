/*
 * Dispatched task over a continuation and context that turns down every retry, because shouldRetry
 * returns false for any throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NoopExceptionHandler extends DispatchedTask {
    public NoopExceptionHandler(Continuation continuation, CoroutineContext job) {
        super(continuation, job);
    }

    @Override
    public final boolean shouldRetry(Throwable e) {
        return false;
    }
}
