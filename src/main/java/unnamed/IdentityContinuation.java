package unnamed;

import kotlin.coroutines.Continuation;

public final class IdentityContinuation extends BaseContinuation {
    public IdentityContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
