package unnamed;

public final class IdentityContinuation extends SuspendLambdaBase {
    public IdentityContinuation(CoroutineFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
