package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state-machine frame of a suspending call: Kotlin's {@link ContinuationImpl} under the
 * scrambled name the files use, resumed by kotlinx.coroutines through invokeSuspend.
 */
public abstract class ht3 extends ContinuationImpl {
    public ht3(Continuation completion) {
        super(completion);
    }
}
