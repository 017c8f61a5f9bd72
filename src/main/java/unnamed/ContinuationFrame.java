package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state-machine frame of a suspending call: Kotlin's {@link ContinuationImpl} under the name the
 * files use, resumed by kotlinx.coroutines through invokeSuspend.
 */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
