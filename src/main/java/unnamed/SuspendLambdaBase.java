package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The body of a suspending lambda: Kotlin's SuspendLambda under the name the files use (through
 * {@link SuspendLambda}, so Kotlin subclasses may write create with the completion first), so
 * kotlinx.coroutines creates and resumes it through create and invokeSuspend.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
