/*
 * Reports a socket timeout to a ResultCallback from a coroutine body. invoke builds a fresh copy
 * through create and runs its body at once with Unit, which calls onError with a new
 * SocketTimeoutException. Variant 0 and every other variant behave alike; create keeps 0 as 0 and
 * maps any other value to 1.
 */
package unnamed;

import java.net.SocketTimeoutException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda that fails the given callback with a {@link SocketTimeoutException} when it runs.
 */
public final class TimeoutContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Arity 1 is passed to the base class because the lambda takes only its completion.
     */
    public TimeoutContinuation(ResultCallback resultCallback, Continuation $completion, int variant) {
        super(1, $completion);
        this.variant = variant;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation $completion = (Continuation) p1;
        switch (this.variant) {
            case 0: {
                ((TimeoutContinuation) this.create($completion)).invokeSuspend(Unit2.INSTANCE);
                return Unit2.INSTANCE;
            }
            default: {
                ((TimeoutContinuation) this.create($completion)).invokeSuspend(Unit2.INSTANCE);
                return Unit2.INSTANCE;
            }
        }
    }

    /**
     * The resume value goes through ResultUtils.throwOnFailure before onError is called; invoke
     * always supplies Unit2.INSTANCE here.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                ResultUtils.throwOnFailure($result);
                this.resultCallback.onError(new SocketTimeoutException());
                return Unit2.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure($result);
                this.resultCallback.onError(new SocketTimeoutException());
                return Unit2.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation $completion) {
        switch(this.variant) {
            case 0:
                return new TimeoutContinuation(this.resultCallback, $completion, 0);
            default:
                return new TimeoutContinuation(this.resultCallback, $completion, 1);
        }
    }

    public final int variant;
    public final ResultCallback resultCallback;
}
