package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state-machine frame of a suspending call: Kotlin's {@link ContinuationImpl} under the name the
 * files use, so that kotlinx.coroutines resumes the frame through invokeSuspend.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl {
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
