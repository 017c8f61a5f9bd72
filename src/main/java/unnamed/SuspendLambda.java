package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda under the name the Kotlin lambda files extend, in the form they write its
 * members: create takes the completion first and invokeSuspend the raw resume value (a Result's
 * boxed value, which is what the state machines read and pass to ResultChecks.throwOnFailure).
 * kotlinx.coroutines creates the lambda through create(value, completion), handed on here.
 */
public abstract class SuspendLambda extends RawSuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    @Override
    public final Continuation v(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public final Object y(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
