/*
 * Continuation that, on resume, passes the result to ResultChecks.throwOnFailure and then returns
 * that same object unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityContinuation extends ContinuationImpl {
    public IdentityContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
