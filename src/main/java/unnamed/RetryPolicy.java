package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The transform that a combined flow (SuspendFlowSink case 1) runs on the latest value of each of
 * its two flows, picked by variant.
 */
public final class RetryPolicy extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int variant;
    // The latest values of the first and the second flow, set on the copy that runs.
    public Object first;
    public Object second;

    public RetryPolicy(int arity, int variant, Continuation completion) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object completion) {
        RetryPolicy call = new RetryPolicy(getArity(), this.variant, (Continuation) completion);
        call.first = first;
        call.second = second;
        return call.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.variant) {
            case 3: {
                // MessengerApplication: the messenger preferences' (push token, auth token) pair,
                // given again each time the notification permission changes, so the device is
                // registered anew with the server then.
                return (Argument) this.first;
            }
            default:
                throw new IllegalStateException("RetryPolicy: no transform for variant " + this.variant);
        }
    }
}
