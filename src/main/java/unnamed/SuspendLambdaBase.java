package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The body of a suspending lambda: Kotlin's {@link SuspendLambda} under the name the files use, so
 * kotlinx.coroutines creates and resumes it through create and invokeSuspend.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
